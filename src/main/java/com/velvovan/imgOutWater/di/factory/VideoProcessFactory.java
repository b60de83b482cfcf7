/*
 * Supplies an EditorView obtained from the module's getView and rejects null.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EditorView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoProcessFactory implements Factory<EditorView> {
  private final VideoAddWaterModule module;

  public VideoProcessFactory(VideoAddWaterModule module) {
    this.module = module;
  }

  public static VideoProcessFactory create(VideoAddWaterModule module) {
    return new VideoProcessFactory(module);
  }

  @Override
  public EditorView get() {
    // getView is called on every lookup. If it returns null, checkNotNull throws
    // NullPointerException with this message rather than handing null to callers.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
