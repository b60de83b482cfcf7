/*
 * Dagger Factory supplying the LoginView held by a PayModule, looked up through getView() on each
 * get().
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.LoginView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the LoginView held by PayModule.
 */
public final class ProvidePayViewFactory implements Factory<LoginView> {
    private final PayModule module;

    public ProvidePayViewFactory(PayModule module) {
        this.module = module;
    }

    public static ProvidePayViewFactory create(PayModule module) {
        return new ProvidePayViewFactory(module);
    }

    @Override
    public LoginView get() {
        // A null view from the module becomes a NullPointerException here rather than an injected
        // null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
