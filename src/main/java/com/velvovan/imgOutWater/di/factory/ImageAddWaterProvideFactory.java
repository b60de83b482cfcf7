/*
 * Dagger Factory for FrameModel: each get() obtains an ImageAddWaterModel from the provider and
 * routes it through ImageAddWaterModule.bindModel, which returns the same object typed as
 * FrameModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.mvp.model.ImageAddWaterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FrameModel by passing a ImageAddWaterModel from the provider through ImageAddWaterModule.bindModel.
 */
public final class ImageAddWaterProvideFactory implements Factory<FrameModel> {
    private final ImageAddWaterModule module;
    private final Provider<ImageAddWaterModel> modelProvider;

    public ImageAddWaterProvideFactory(ImageAddWaterModule module, Provider<ImageAddWaterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ImageAddWaterProvideFactory create(ImageAddWaterModule module, Provider<ImageAddWaterModel> modelProvider) {
        return new ImageAddWaterProvideFactory(module, modelProvider);
    }

    @Override
    public FrameModel get() {
        // Order is provider first, then module; since bindModel passes its argument through, a
        // null ImageAddWaterModel from the provider is what would trip checkNotNull here.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
