/*
 * Dagger factory for SettingsView. Each get returns the module's getView result. If that result is
 * null, checkNotNull throws a NullPointerException with the given message instead of injecting
 * null, so a module that holds no view fails on first use.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.SettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoOutWaterViewFactory implements Factory<SettingsView> {
    private final VideoOutWaterModule module;

    public VideoOutWaterViewFactory(VideoOutWaterModule module) {
        this.module = module;
    }

    public static VideoOutWaterViewFactory create(VideoOutWaterModule module) {
        return new VideoOutWaterViewFactory(module);
    }

    @Override
    public SettingsView get() {
        SettingsView settingsView = module.getView();
        Preconditions.checkNotNull(settingsView, "Cannot return null from a non-@Nullable @Provides method");
        return settingsView;
    }
}
