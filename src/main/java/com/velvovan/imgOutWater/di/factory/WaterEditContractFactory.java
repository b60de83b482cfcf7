/*
 * Supplies the BitmapView held by a WaterEditModule, reading it through getContract each time get
 * runs.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterEditContractFactory implements Factory<com.velvovan.imgOutWater.contract.BitmapView> {
    private final WaterEditModule module;

    public WaterEditContractFactory(WaterEditModule module) {
        this.module = module;
    }

    public static WaterEditContractFactory create(WaterEditModule module) {
        return new WaterEditContractFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.BitmapView get() {
        // A WaterEditModule built with a null BitmapView causes a NullPointerException here.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
