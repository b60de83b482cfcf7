/*
 * Wraps a VideoCaseModule so Dagger can obtain its GalleryView through the Factory interface; the
 * module is the factory's only state.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.GalleryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides GalleryView from VideoCaseModule.getView().
 */
public final class VideoCaseComponentFactory implements Factory<GalleryView> {
    private final VideoCaseModule module;

    public VideoCaseComponentFactory(VideoCaseModule module) {
        this.module = module;
    }

    public static VideoCaseComponentFactory create(VideoCaseModule module) {
        return new VideoCaseComponentFactory(module);
    }

    @Override
    public GalleryView get() {
        // getView returns the field set in the module's constructor, so this throws
        // NullPointerException when that module was built with a null view.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
