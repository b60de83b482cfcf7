/*
 * Dagger Factory for FrameModelE0: each get() draws an ImageOutModel from the provider and returns
 * it through ImageOutModule.bindModel, which only retypes it as FrameModelE0.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.FrameModelE0;
import com.velvovan.imgOutWater.mvp.model.ImageOutModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FrameModelE0 by passing an ImageOutModel from the provider through ImageOutModule.bindModel.
 */
public final class ImageOutModelProvidesFactory implements Factory<FrameModelE0> {
    private final ImageOutModule module;
    private final Provider<ImageOutModel> modelProvider;

    public ImageOutModelProvidesFactory(ImageOutModule module, Provider<ImageOutModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ImageOutModelProvidesFactory create(ImageOutModule module, Provider<ImageOutModel> modelProvider) {
        return new ImageOutModelProvidesFactory(module, modelProvider);
    }

    @Override
    public FrameModelE0 get() {
        // No result is cached, so the provider decides whether calls share an instance; a null
        // ImageOutModel makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
