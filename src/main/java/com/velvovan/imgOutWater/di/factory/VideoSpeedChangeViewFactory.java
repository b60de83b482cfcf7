package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.core.contract.SpeedChangeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SpeedChangeView from VideoSpeedChangeModule.getView().
 */
public final class VideoSpeedChangeViewFactory implements Factory<SpeedChangeView> {
  private final VideoSpeedChangeModule module;

  public VideoSpeedChangeViewFactory(VideoSpeedChangeModule module) {
    this.module = module;
  }

  public static VideoSpeedChangeViewFactory create(VideoSpeedChangeModule module) {
    return new VideoSpeedChangeViewFactory(module);
  }

  @Override
  public SpeedChangeView get() {
    // Throws NullPointerException with this message if the module was given a null view.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
