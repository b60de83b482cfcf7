/*
 * Supplies the ShareModel held by an ImageCaseModule, fetching it through getContract on every get
 * call.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageCaseContractFactory implements Factory<com.velvovan.imgOutWater.contract.ShareModel> {
    private final ImageCaseModule module;

    public ImageCaseContractFactory(ImageCaseModule module) {
        this.module = module;
    }

    public static ImageCaseContractFactory create(ImageCaseModule module) {
        return new ImageCaseContractFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.ShareModel get() {
        // A null stored in the module surfaces here as a NullPointerException rather than later at
        // the point of use.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
