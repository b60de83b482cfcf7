/*
 * Dagger Factory for ExportModel: get() asks the provider for an ImageBeautifyModel, passes it to
 * ImageBeautifyModule.bindModel, and returns the same instance typed as ExportModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ExportModel;
import com.velvovan.imgOutWater.mvp.model.ImageBeautifyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ExportModel by passing a ImageBeautifyModel from the provider through ImageBeautifyModule.bindModel.
 */
public final class ImageBeautifyProvideFactory implements Factory<ExportModel> {
    private final ImageBeautifyModule module;
    private final Provider<ImageBeautifyModel> modelProvider;

    public ImageBeautifyProvideFactory(ImageBeautifyModule module, Provider<ImageBeautifyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ImageBeautifyProvideFactory create(ImageBeautifyModule module, Provider<ImageBeautifyModel> modelProvider) {
        return new ImageBeautifyProvideFactory(module, modelProvider);
    }

    @Override
    public ExportModel get() {
        // Nothing is cached here, so each get() calls the provider again; a null model from it
        // reaches checkNotNull and raises NullPointerException instead of being injected.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
