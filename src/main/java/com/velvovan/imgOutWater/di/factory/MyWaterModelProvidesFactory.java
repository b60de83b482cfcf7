/*
 * Supplies an EmptyModelQ0 on each get by taking a MyWaterModel from the provider and passing it
 * to MyWaterModule.bindModel, which returns the same object under the contract type. A null result
 * is then rejected.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.MyWaterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyWaterModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.EmptyModelQ0> {
    private final MyWaterModule module;

    /**
     * Read on every get; this factory stores nothing between calls.
     */
    private final Provider<MyWaterModel> modelProvider;

    public MyWaterModelProvidesFactory(MyWaterModule module, Provider<MyWaterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyWaterModelProvidesFactory create(MyWaterModule module, Provider<MyWaterModel> modelProvider) {
        return new MyWaterModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.EmptyModelQ0 get() {
        // Since bindModel passes its argument through, a null MyWaterModel fails this check.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
