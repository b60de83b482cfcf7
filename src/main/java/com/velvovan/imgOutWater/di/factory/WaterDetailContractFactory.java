/*
 * Supplies the HostView held by a WaterDetailModule, reading it through getContract on every get
 * call.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterDetailContractFactory implements Factory<com.velvovan.imgOutWater.contract.HostView> {
    private final WaterDetailModule module;

    public WaterDetailContractFactory(WaterDetailModule module) {
        this.module = module;
    }

    public static WaterDetailContractFactory create(WaterDetailModule module) {
        return new WaterDetailContractFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.HostView get() {
        // A null HostView stored in the module makes this throw a NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
