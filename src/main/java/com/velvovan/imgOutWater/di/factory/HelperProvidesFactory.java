package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperProvidesFactory implements Factory<com.velvovan.imgOutWater.presentation.contract.HelperContractView> {
    private final HelperModule module;

    public HelperProvidesFactory(HelperModule module) {
        this.module = module;
    }

    public static HelperProvidesFactory create(HelperModule module) {
        return new HelperProvidesFactory(module);
    }

    /**
     * Calls provideHelperView on every get, with no caching. A null result throws
     * NullPointerException with the message below.
     */
    @Override
    public com.velvovan.imgOutWater.presentation.contract.HelperContractView get() {
        return Preconditions.checkNotNull(module.provideHelperView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
