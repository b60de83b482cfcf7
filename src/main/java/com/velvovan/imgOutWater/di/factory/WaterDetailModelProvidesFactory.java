/*
 * Supplies an EmptyModelO2 on each get by taking a WaterDetailModel from the provider and running
 * it through WaterDetailModule.bindModel, which returns the same object under the contract type,
 * then rejecting null.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.WaterDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WaterDetailModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.EmptyModelO2> {
    private final WaterDetailModule module;

    /**
     * Asked again on every get; this factory itself keeps no model between calls.
     */
    private final Provider<WaterDetailModel> modelProvider;

    public WaterDetailModelProvidesFactory(WaterDetailModule module, Provider<WaterDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WaterDetailModelProvidesFactory create(WaterDetailModule module, Provider<WaterDetailModel> modelProvider) {
        return new WaterDetailModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.EmptyModelO2 get() {
        // bindModel does not alter its argument, so a null from the provider fails here with a
        // NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
