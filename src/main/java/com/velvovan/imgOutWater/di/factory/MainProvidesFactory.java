/*
 * Supplies a HomeView by calling provideMainView on a DynamicStickerDetailModule every time get
 * runs.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.HomeView> {
    private final DynamicStickerDetailModule module;

    public MainProvidesFactory(DynamicStickerDetailModule module) {
        this.module = module;
    }

    public static MainProvidesFactory create(DynamicStickerDetailModule module) {
        return new MainProvidesFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.HomeView get() {
        // provideMainView must not return null; if it does, this throws a NullPointerException
        // with the message shown.
        return Preconditions.checkNotNull(module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
