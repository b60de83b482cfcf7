/*
 * Supplies a DynamicStickerVipModel by taking an HMineModel from modelProvider on each get and
 * returning it through HMineModule.bindModel as the same object.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.DynamicStickerVipModel;
import com.velvovan.imgOutWater.mvp.model.HMineModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HMineFactory implements Factory<DynamicStickerVipModel> {
  private final HMineModule module;

  private final Provider<HMineModel> modelProvider;

  public HMineFactory(HMineModule module, Provider<HMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Same as the constructor; both arguments are stored as given.
   */
  public static HMineFactory create(HMineModule module, Provider<HMineModel> modelProvider) {
    return new HMineFactory(module, modelProvider);
  }

  @Override
  public DynamicStickerVipModel get() {
    // A null model from the provider leads to a NullPointerException carrying this message instead
    // of a null return.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
