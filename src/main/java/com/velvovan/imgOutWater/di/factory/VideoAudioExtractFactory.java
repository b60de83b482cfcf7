/*
 * Supplies a CollageModel. Each get takes a VideoAudioExtractModel from modelProvider and returns
 * it through VideoAudioExtractModule.bindModel, which changes only the static type.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.CollageModel;
import com.velvovan.imgOutWater.mvp.model.VideoAudioExtractModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoAudioExtractFactory implements Factory<CollageModel> {
  private final VideoAudioExtractModule module;

  private final Provider<VideoAudioExtractModel> modelProvider;

  public VideoAudioExtractFactory(VideoAudioExtractModule module,
      Provider<VideoAudioExtractModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Static entry point equivalent to the constructor; both arguments are stored without null
   * checks.
   */
  public static VideoAudioExtractFactory create(VideoAudioExtractModule module,
      Provider<VideoAudioExtractModel> modelProvider) {
    return new VideoAudioExtractFactory(module, modelProvider);
  }

  @Override
  public CollageModel get() {
    // Every call queries the provider again. A null result passes through bindModel, and
    // checkNotNull then throws NullPointerException.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
