/*
 * Dagger Factory that returns the PermissionView exposed by an AddRecordModule, asking the module
 * afresh on each get().
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides PermissionView from AddRecordModule.getView().
 */
public final class CoreProvideFactory implements Factory<PermissionView> {
    private final AddRecordModule module;

    public CoreProvideFactory(AddRecordModule module) {
        this.module = module;
    }

    public static CoreProvideFactory create(AddRecordModule module) {
        return new CoreProvideFactory(module);
    }

    @Override
    public PermissionView get() {
        // Preconditions.checkNotNull throws NullPointerException if the module yields null, so
        // callers never receive a null PermissionView.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
