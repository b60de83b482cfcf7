/*
 * The provider is read anew on each call to get, and nothing is cached in this class. Both the
 * module and the provider are fixed at construction, and create only forwards them to the
 * constructor.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModelI1;
import com.velvovan.imgOutWater.mvp.model.VideoSpeedChangeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides EmptyModelI1 by passing a VideoSpeedChangeModel from the provider through
 * VideoSpeedChangeModule.bindModel.
 */
public final class VideoSpeedChangeFactory implements Factory<EmptyModelI1> {
  private final VideoSpeedChangeModule module;

  private final Provider<VideoSpeedChangeModel> modelProvider;

  public VideoSpeedChangeFactory(VideoSpeedChangeModule module,
      Provider<VideoSpeedChangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VideoSpeedChangeFactory create(VideoSpeedChangeModule module,
      Provider<VideoSpeedChangeModel> modelProvider) {
    return new VideoSpeedChangeFactory(module, modelProvider);
  }

  @Override
  public EmptyModelI1 get() {
    // A null VideoSpeedChangeModel is passed through by bindModel and then rejected here:
    // checkNotNull throws NullPointerException with the message instead of returning null.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
