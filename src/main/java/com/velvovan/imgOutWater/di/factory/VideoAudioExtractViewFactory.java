/*
 * Supplies the SettingsView2 stored in a VideoAudioExtractModule, reading getView on each call to
 * get.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.SettingsView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAudioExtractViewFactory implements Factory<SettingsView2> {
  private final VideoAudioExtractModule module;

  public VideoAudioExtractViewFactory(VideoAudioExtractModule module) {
    this.module = module;
  }

  public static VideoAudioExtractViewFactory create(VideoAudioExtractModule module) {
    return new VideoAudioExtractViewFactory(module);
  }

  @Override
  public SettingsView2 get() {
    // The reference stored at construction comes back unchanged on every call; a null one throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
