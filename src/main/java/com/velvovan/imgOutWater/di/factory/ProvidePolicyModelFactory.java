/*
 * Dagger Factory for CacheModel: each get() asks the provider for a PolicyModel, passes it to
 * PolicyModule.bindModel, and returns the result under the CacheModel type.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.CacheModel;
import com.velvovan.imgOutWater.mvp.model.PolicyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CacheModel by passing the provider's PolicyModel through PolicyModule.bindModel.
 */
public final class ProvidePolicyModelFactory implements Factory<CacheModel> {
    private final PolicyModule module;
    private final Provider<PolicyModel> modelProvider;

    public ProvidePolicyModelFactory(PolicyModule module, Provider<PolicyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvidePolicyModelFactory create(PolicyModule module, Provider<PolicyModel> modelProvider) {
        return new ProvidePolicyModelFactory(module, modelProvider);
    }

    @Override
    public CacheModel get() {
        // No instance is retained between calls, so sharing depends on the provider; a null from
        // bindModel makes checkNotNull throw NullPointerException with the @Provides message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
