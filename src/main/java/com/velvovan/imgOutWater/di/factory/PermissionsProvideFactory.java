/*
 * Dagger Factory producing RxPermissions by delegating each get() to
 * AddRecordModule.createPermissions(), holding only the module itself.
 */
package com.velvovan.imgOutWater.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides RxPermissions through AddRecordModule.createPermissions().
 */
public final class PermissionsProvideFactory implements Factory<RxPermissions> {
    private final AddRecordModule module;

    public PermissionsProvideFactory(AddRecordModule module) {
        this.module = module;
    }

    public static PermissionsProvideFactory create(AddRecordModule module) {
        return new PermissionsProvideFactory(module);
    }

    @Override
    public RxPermissions get() {
        // Whatever createPermissions() returns is passed through, except that a null result is
        // rejected with a NullPointerException carrying the @Provides message.
        return Preconditions.checkNotNull(module.createPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
