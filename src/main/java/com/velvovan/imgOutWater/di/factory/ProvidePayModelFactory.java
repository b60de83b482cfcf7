/*
 * Dagger Factory for PayModel2: get() pulls a PayModel from the provider, feeds it to
 * PayModule.bindModel, and returns the outcome typed as PayModel2.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PayModel2;
import com.velvovan.imgOutWater.mvp.model.PayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PayModel2 by passing the provider's PayModel through PayModule.bindModel.
 */
public final class ProvidePayModelFactory implements Factory<PayModel2> {
    private final PayModule module;
    private final Provider<PayModel> modelProvider;

    public ProvidePayModelFactory(PayModule module, Provider<PayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvidePayModelFactory create(PayModule module, Provider<PayModel> modelProvider) {
        return new ProvidePayModelFactory(module, modelProvider);
    }

    @Override
    public PayModel2 get() {
        // Each call consults the provider before the module; a null from bindModel fails
        // checkNotNull with NullPointerException, so PayModel2 is not injected as null.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
