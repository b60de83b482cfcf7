/*
 * Holds one VideoSpeedChangeModule and returns its stored view on each get, failing fast when that
 * view is null.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewL2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ActivityViewL2 from VideoSpeedChangeModule.getView().
 */
public final class VideoSpeedChangeViewFactory implements Factory<ActivityViewL2> {
  private final VideoSpeedChangeModule module;

  public VideoSpeedChangeViewFactory(VideoSpeedChangeModule module) {
    this.module = module;
  }

  public static VideoSpeedChangeViewFactory create(VideoSpeedChangeModule module) {
    return new VideoSpeedChangeViewFactory(module);
  }

  @Override
  public ActivityViewL2 get() {
    // Every call returns the same stored reference. A module built with a null view makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
