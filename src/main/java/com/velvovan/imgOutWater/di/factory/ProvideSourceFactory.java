/*
 * Dagger Factory that supplies the ProfileView returned by VideoBeautifyModule.getView(), asking
 * the module again on each get() call.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ProfileView from VideoBeautifyModule.getView().
 */
public final class ProvideSourceFactory implements Factory<ProfileView> {
    private final VideoBeautifyModule module;

    public ProvideSourceFactory(VideoBeautifyModule module) {
        this.module = module;
    }

    public static ProvideSourceFactory create(VideoBeautifyModule module) {
        return new ProvideSourceFactory(module);
    }

    @Override
    public ProfileView get() {
        // A null from getView() is rejected here by checkNotNull with a NullPointerException, not
        // handed to the injection site.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
