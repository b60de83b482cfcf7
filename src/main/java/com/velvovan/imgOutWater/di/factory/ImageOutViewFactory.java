/*
 * Dagger factory for ImageView2. Each get returns the module's getView result, and a null result
 * makes checkNotNull throw a NullPointerException with the given message rather than injecting
 * null.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ImageView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageOutViewFactory implements Factory<ImageView2> {
    private final ImageOutModule module;

    public ImageOutViewFactory(ImageOutModule module) {
        this.module = module;
    }

    public static ImageOutViewFactory create(ImageOutModule module) {
        return new ImageOutViewFactory(module);
    }

    @Override
    public ImageView2 get() {
        ImageView2 imageView2 = module.getView();
        Preconditions.checkNotNull(imageView2, "Cannot return null from a non-@Nullable @Provides method");
        return imageView2;
    }
}
