/*
 * Dagger Factory producing RxPermissions by delegating each get() to
 * FastLoginModule.provideRxPermissions(), with no caching in this class.
 */
package com.velvovan.imgOutWater.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides a new RxPermissions through FastLoginModule.provideRxPermissions().
 */
public final class FastLoginRxPermissionsModule implements Factory<RxPermissions> {
    private final FastLoginModule module;

    public FastLoginRxPermissionsModule(FastLoginModule module) {
        this.module = module;
    }

    public static FastLoginRxPermissionsModule create(FastLoginModule module) {
        return new FastLoginRxPermissionsModule(module);
    }

    @Override
    public RxPermissions get() {
        // Whatever the module returns is passed through unless it is null, in which case
        // checkNotNull throws a NullPointerException.
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
