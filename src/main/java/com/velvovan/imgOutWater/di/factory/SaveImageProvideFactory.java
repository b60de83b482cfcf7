/*
 * Dagger Factory for VipTimeModelE1: each get() draws a SaveImageModel from the provider and
 * passes it to SaveImageModule.bindModel, which returns that same object typed as VipTimeModelE1.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.VipTimeModelE1;
import com.velvovan.imgOutWater.mvp.model.SaveImageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides VipTimeModelE1 by passing a SaveImageModel from the provider through SaveImageModule.bindModel.
 */
public final class SaveImageProvideFactory implements Factory<VipTimeModelE1> {
    private final SaveImageModule module;
    private final Provider<SaveImageModel> modelProvider;

    public SaveImageProvideFactory(SaveImageModule module, Provider<SaveImageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SaveImageProvideFactory create(SaveImageModule module, Provider<SaveImageModel> modelProvider) {
        return new SaveImageProvideFactory(module, modelProvider);
    }

    @Override
    public VipTimeModelE1 get() {
        // The provider is asked on every call and nothing is kept here; a null SaveImageModel
        // passes through bindModel and makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
