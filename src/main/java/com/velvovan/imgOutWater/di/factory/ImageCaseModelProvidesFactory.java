/*
 * Supplies a DownloadModel on each get by taking an ImageCaseModel from the provider and passing
 * it to ImageCaseModule.bindModel, which returns the same object under the contract type, then
 * checks it for null.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.ImageCaseModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageCaseModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.DownloadModel> {
    private final ImageCaseModule module;

    /**
     * Consulted on every get; this factory caches nothing, so instance reuse is left to the
     * provider.
     */
    private final Provider<ImageCaseModel> modelProvider;

    public ImageCaseModelProvidesFactory(ImageCaseModule module, Provider<ImageCaseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ImageCaseModelProvidesFactory create(ImageCaseModule module, Provider<ImageCaseModel> modelProvider) {
        return new ImageCaseModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.DownloadModel get() {
        // bindModel does not alter the object, so a null from the provider reaches this check and
        // throws.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
