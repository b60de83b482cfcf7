package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.core.contract.SaveAudioView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SaveAudioView from SaveAudioModule.getView().
 */
public final class SaveAudioViewFactory implements Factory<SaveAudioView> {
  private final SaveAudioModule module;

  public SaveAudioViewFactory(SaveAudioModule module) {
    this.module = module;
  }

  public static SaveAudioViewFactory create(SaveAudioModule module) {
    return new SaveAudioViewFactory(module);
  }

  @Override
  public SaveAudioView get() {
    // When the module holds a null view, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
