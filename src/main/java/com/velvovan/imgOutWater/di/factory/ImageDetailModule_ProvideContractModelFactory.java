/*
 * Dagger Factory supplying an ActivityViewB0 taken from ImageDetailModule.getContract(), fetched
 * anew on each get() call, with nothing stored besides the module.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewB0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the image detail view held by ImageDetailModule.
 */
public final class ImageDetailModule_ProvideContractModelFactory implements Factory<ActivityViewB0> {
    private final ImageDetailModule module;

    public ImageDetailModule_ProvideContractModelFactory(ImageDetailModule module) {
        this.module = module;
    }

    public static ImageDetailModule_ProvideContractModelFactory create(ImageDetailModule module) {
        return new ImageDetailModule_ProvideContractModelFactory(module);
    }

    @Override
    public ActivityViewB0 get() {
        // checkNotNull rejects a null from getContract(), throwing NullPointerException with the
        // @Provides message so ActivityViewB0 is never injected as null.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
