/*
 * Wraps a single SaveAudioModule so that a Dagger Provider can hand out its stored view, checking
 * it for null on every lookup.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewD1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ActivityViewD1 from SaveAudioModule.getView().
 */
public final class SaveAudioViewFactory implements Factory<ActivityViewD1> {
  private final SaveAudioModule module;

  public SaveAudioViewFactory(SaveAudioModule module) {
    this.module = module;
  }

  public static SaveAudioViewFactory create(SaveAudioModule module) {
    return new SaveAudioViewFactory(module);
  }

  @Override
  public ActivityViewD1 get() {
    // Each call returns the same stored reference. A module built with null throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
