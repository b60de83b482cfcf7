/*
 * Supplies a VipTimeModel. Each get pulls a SaveAudioModel from modelProvider and passes it
 * through SaveAudioModule.bindModel, which returns the same object.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.mvp.model.SaveAudioModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaveAudioFactory implements Factory<VipTimeModel> {
  private final SaveAudioModule module;

  private final Provider<SaveAudioModel> modelProvider;

  public SaveAudioFactory(SaveAudioModule module, Provider<SaveAudioModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Same as the constructor; nothing is validated when the factory is made.
   */
  public static SaveAudioFactory create(SaveAudioModule module, Provider<SaveAudioModel> modelProvider) {
    return new SaveAudioFactory(module, modelProvider);
  }

  @Override
  public VipTimeModel get() {
    // A null SaveAudioModel passes through bindModel and makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
