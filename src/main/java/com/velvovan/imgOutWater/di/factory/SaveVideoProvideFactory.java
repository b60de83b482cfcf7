/*
 * Each get() pulls a value from the model provider, hands it to the module, and fails fast if the
 * module yields null; the factory holds no other state between calls.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.mvp.model.SaveVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the VipTimeModel binding by passing the SaveVideoModel through SaveVideoModule.bindModel.
 */
public final class SaveVideoProvideFactory implements Factory<VipTimeModel> {
    private final SaveVideoModule module;
    private final Provider<SaveVideoModel> modelProvider;

    public SaveVideoProvideFactory(SaveVideoModule module, Provider<SaveVideoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SaveVideoProvideFactory create(SaveVideoModule module, Provider<SaveVideoModel> modelProvider) {
        return new SaveVideoProvideFactory(module, modelProvider);
    }

    @Override
    public VipTimeModel get() {
        // Only the module's return value is checked: a null from bindModel throws
        // NullPointerException with this message, while what a null from the provider does depends
        // on bindModel.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
