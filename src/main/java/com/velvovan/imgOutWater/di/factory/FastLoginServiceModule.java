/*
 * Dagger Factory supplying the TitleView that FastLoginModule returns from getContract(), looked
 * up on every get() call.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.TitleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the TitleView held by FastLoginModule.
 */
public final class FastLoginServiceModule implements Factory<TitleView> {
    private final FastLoginModule module;

    public FastLoginServiceModule(FastLoginModule module) {
        this.module = module;
    }

    public static FastLoginServiceModule create(FastLoginModule module) {
        return new FastLoginServiceModule(module);
    }

    @Override
    public TitleView get() {
        // A null result from getContract() is turned into a NullPointerException carrying the
        // @Provides message rather than injected.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
