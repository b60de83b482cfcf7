/*
 * Dagger Factory that supplies the FilterView held by an ImageBeautifyModule, calling getView()
 * each time get() runs.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.FilterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FilterView held by ImageBeautifyModule.
 */
public final class ImageBeautifyComponentFactory implements Factory<FilterView> {
    private final ImageBeautifyModule module;

    public ImageBeautifyComponentFactory(ImageBeautifyModule module) {
        this.module = module;
    }

    public static ImageBeautifyComponentFactory create(ImageBeautifyModule module) {
        return new ImageBeautifyComponentFactory(module);
    }

    @Override
    public FilterView get() {
        // ImageBeautifyModule does not check its constructor argument, so a null FilterView is
        // only caught here, as a NullPointerException with the @Provides message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
