/*
 * Supplies an EmptyModelI1 on each get by taking a SettingModel from the provider and passing it
 * to SettingModule.bindModel, which returns the same object typed as the contract. A null result
 * is then rejected.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.EmptyModelI1> {
    private final SettingModule module;

    /**
     * Called on each get; this class keeps no instance between calls.
     */
    private final Provider<SettingModel> modelProvider;

    public SettingModelProvidesFactory(SettingModule module, Provider<SettingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SettingModelProvidesFactory create(SettingModule module, Provider<SettingModel> modelProvider) {
        return new SettingModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.EmptyModelI1 get() {
        // bindModel passes null through, so a null SettingModel throws NullPointerException here.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
