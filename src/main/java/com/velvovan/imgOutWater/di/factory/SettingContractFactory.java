/*
 * Supplies the ActivityViewB2 held by a SettingModule, reading it through getContract on every get
 * call.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingContractFactory implements Factory<com.velvovan.imgOutWater.contract.ActivityViewB2> {
    private final SettingModule module;

    public SettingContractFactory(SettingModule module) {
        this.module = module;
    }

    public static SettingContractFactory create(SettingModule module) {
        return new SettingContractFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.ActivityViewB2 get() {
        // A SettingModule built with a null view makes injection fail here with a
        // NullPointerException.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
