/*
 * Supplies an EmptyModelI2 on each get. It takes a MyWorkModel from the provider, passes it
 * through MyWorkModule.bindModel, which returns the same object as the contract type, and rejects
 * a null result.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.MyWorkModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyWorkModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.EmptyModelI2> {
    private final MyWorkModule module;

    /**
     * Consulted on every get call; whether instances are reused is up to the provider.
     */
    private final Provider<MyWorkModel> modelProvider;

    public MyWorkModelProvidesFactory(MyWorkModule module, Provider<MyWorkModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyWorkModelProvidesFactory create(MyWorkModule module, Provider<MyWorkModel> modelProvider) {
        return new MyWorkModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.EmptyModelI2 get() {
        // A null from the provider survives bindModel and triggers this NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
