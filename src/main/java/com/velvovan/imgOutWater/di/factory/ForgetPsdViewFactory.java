/*
 * Dagger factory for ActivityViewP. Each get returns the module's getView result. If that result
 * is null, checkNotNull throws a NullPointerException instead of injecting null, so a module that
 * holds no view fails on first use.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPsdViewFactory implements Factory<ActivityViewP> {
    private final ForgetPsdModule module;

    public ForgetPsdViewFactory(ForgetPsdModule module) {
        this.module = module;
    }

    public static ForgetPsdViewFactory create(ForgetPsdModule module) {
        return new ForgetPsdViewFactory(module);
    }

    @Override
    public ActivityViewP get() {
        ActivityViewP forgetPsdActivityView = module.getView();
        Preconditions.checkNotNull(forgetPsdActivityView, "Cannot return null from a non-@Nullable @Provides method");
        return forgetPsdActivityView;
    }
}
