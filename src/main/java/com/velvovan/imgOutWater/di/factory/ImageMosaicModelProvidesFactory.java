/*
 * Dagger Factory for EmptyModelC0: get() takes an ImageMosaicModel from the provider and passes it
 * through ImageMosaicModule.bindModel, which returns the same instance under the EmptyModelC0
 * type.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.mvp.model.ImageMosaicModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides EmptyModelC0 by passing a ImageMosaicModel from the provider through ImageMosaicModule.bindModel.
 */
public final class ImageMosaicModelProvidesFactory implements Factory<EmptyModelC0> {
    private final ImageMosaicModule module;
    private final Provider<ImageMosaicModel> modelProvider;

    public ImageMosaicModelProvidesFactory(ImageMosaicModule module, Provider<ImageMosaicModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ImageMosaicModelProvidesFactory create(ImageMosaicModule module, Provider<ImageMosaicModel> modelProvider) {
        return new ImageMosaicModelProvidesFactory(module, modelProvider);
    }

    @Override
    public EmptyModelC0 get() {
        // The provider runs on every get(), with no memoisation here; if it yields null, bindModel
        // passes that null on and checkNotNull throws NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
