/*
 * Supplies an ActivityViewD1 by calling provideHelperView on a SaveVideoModule each time get runs,
 * with no caching in between.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.ActivityViewD1> {
    private final SaveVideoModule module;

    public HelperProvidesFactory(SaveVideoModule module) {
        this.module = module;
    }

    public static HelperProvidesFactory create(SaveVideoModule module) {
        return new HelperProvidesFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.ActivityViewD1 get() {
        // Whatever provideHelperView returns must be non-null, or a NullPointerException with this
        // message is thrown.
        return Preconditions.checkNotNull(module.provideHelperView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
