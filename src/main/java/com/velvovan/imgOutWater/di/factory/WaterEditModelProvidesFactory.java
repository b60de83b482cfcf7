/*
 * Supplies a FilterModel on each get. It takes a WaterEditModel from the provider, passes it
 * through WaterEditModule.bindModel, which returns the same object as the contract type, and
 * rejects a null result.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.WaterEditModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WaterEditModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.FilterModel> {
    private final WaterEditModule module;

    /**
     * Called on every get; whether instances are reused depends on the provider.
     */
    private final Provider<WaterEditModel> modelProvider;

    public WaterEditModelProvidesFactory(WaterEditModule module, Provider<WaterEditModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WaterEditModelProvidesFactory create(WaterEditModule module, Provider<WaterEditModel> modelProvider) {
        return new WaterEditModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.FilterModel get() {
        // A null from the provider survives bindModel and is turned into a NullPointerException
        // here.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
