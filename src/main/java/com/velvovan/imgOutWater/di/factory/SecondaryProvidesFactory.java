/*
 * Supplies a WebView2 by calling getComponent on a VideoCupModule every time get runs, without
 * caching the result.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.WebView2> {
    private final VideoCupModule module;

    public SecondaryProvidesFactory(VideoCupModule module) {
        this.module = module;
    }

    public static SecondaryProvidesFactory create(VideoCupModule module) {
        return new SecondaryProvidesFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.WebView2 get() {
        // getComponent must return non-null, or this throws a NullPointerException carrying the
        // message shown.
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
