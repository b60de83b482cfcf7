/*
 * Supplies the ProgressView held by a MyWaterModule, reading it through getContract on every get
 * call.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWaterContractFactory implements Factory<com.velvovan.imgOutWater.contract.ProgressView> {
    private final MyWaterModule module;

    public MyWaterContractFactory(MyWaterModule module) {
        this.module = module;
    }

    public static MyWaterContractFactory create(MyWaterModule module) {
        return new MyWaterContractFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.ProgressView get() {
        // A module constructed with a null ProgressView causes a NullPointerException here at
        // injection time.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
