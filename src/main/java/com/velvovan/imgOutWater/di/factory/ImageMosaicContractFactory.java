/*
 * Dagger Factory returning the ActivityViewB0 that an ImageMosaicModule was constructed with, read
 * via getView() whenever get() is called.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewB0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ActivityViewB0 held by ImageMosaicModule.
 */
public final class ImageMosaicContractFactory implements Factory<ActivityViewB0> {
    private final ImageMosaicModule module;

    public ImageMosaicContractFactory(ImageMosaicModule module) {
        this.module = module;
    }

    public static ImageMosaicContractFactory create(ImageMosaicModule module) {
        return new ImageMosaicContractFactory(module);
    }

    @Override
    public ActivityViewB0 get() {
        // The module accepts a null view without complaint, so this is the point where that case
        // becomes a NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
