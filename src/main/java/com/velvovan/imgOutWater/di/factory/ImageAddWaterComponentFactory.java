/*
 * Dagger Factory returning the CropView stored in an ImageAddWaterModule, read through getView()
 * on each get() call.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.CropView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CropView held by ImageAddWaterModule.
 */
public final class ImageAddWaterComponentFactory implements Factory<CropView> {
    private final ImageAddWaterModule module;

    public ImageAddWaterComponentFactory(ImageAddWaterModule module) {
        this.module = module;
    }

    public static ImageAddWaterComponentFactory create(ImageAddWaterModule module) {
        return new ImageAddWaterComponentFactory(module);
    }

    @Override
    public CropView get() {
        // ImageAddWaterModule keeps whatever view it was constructed with, including null, so this
        // check is where a missing view surfaces as NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
