/*
 * Dagger Factory that supplies the PresenterView a BgmModule was built with, reading it from the
 * module on every get() call rather than caching it.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PresenterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides PresenterView from BgmModule.getView().
 */
public final class BgmComponentFactory implements Factory<PresenterView> {
    private final BgmModule module;

    public BgmComponentFactory(BgmModule module) {
        this.module = module;
    }

    public static BgmComponentFactory create(BgmModule module) {
        return new BgmComponentFactory(module);
    }

    @Override
    public PresenterView get() {
        // A null view from the module is rejected here with a NullPointerException instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
