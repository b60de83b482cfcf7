/*
 * Supplies a VipModel. Each get obtains a VideoBeautifyModel from modelProvider and returns it via
 * VideoBeautifyModule.bindModel as the same object.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.VipModel;
import com.velvovan.imgOutWater.mvp.model.VideoBeautifyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoBeautifyFactory implements Factory<VipModel> {
  private final VideoBeautifyModule module;

  private final Provider<VideoBeautifyModel> modelProvider;

  public VideoBeautifyFactory(VideoBeautifyModule module, Provider<VideoBeautifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Same as the constructor; the module and provider are stored as given.
   */
  public static VideoBeautifyFactory create(VideoBeautifyModule module,
      Provider<VideoBeautifyModel> modelProvider) {
    return new VideoBeautifyFactory(module, modelProvider);
  }

  @Override
  public VipModel get() {
    // Reuse of the model depends on modelProvider, since it is queried on every call. A null model
    // makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
