/*
 * Dagger Factory for RegisterModelK: get() fetches a FastLoginModel from the provider and hands it
 * to FastLoginModule.bindModel, returning whatever that yields as the RegisterModelK binding.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.RegisterModelK;
import com.velvovan.imgOutWater.mvp.model.FastLoginModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the RegisterModelK binding by passing the FastLoginModel through FastLoginModule.bindModel.
 */
public final class FastLoginViewModule implements Factory<RegisterModelK> {
    private final FastLoginModule module;
    private final Provider<FastLoginModel> modelProvider;

    public FastLoginViewModule(FastLoginModule module, Provider<FastLoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FastLoginViewModule create(FastLoginModule module, Provider<FastLoginModel> modelProvider) {
        return new FastLoginViewModule(module, modelProvider);
    }

    @Override
    public RegisterModelK get() {
        // The provider is consulted before the module on each call; a null from bindModel makes
        // checkNotNull throw NullPointerException, so no null RegisterModelK is injected.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
