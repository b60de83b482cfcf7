/*
 * Supplies an AccountBaseModel on each get. It takes an ImageDetailModel from the provider and
 * runs it through ImageDetailModule.bindModel, which returns the same object under the contract
 * type, then rejects null.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.ImageDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageDetailModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.AccountBaseModel> {
    private final ImageDetailModule module;

    /**
     * Asked again on every get; whether the same model comes back each time depends on the
     * provider, not on this class.
     */
    private final Provider<ImageDetailModel> modelProvider;

    public ImageDetailModelProvidesFactory(ImageDetailModule module, Provider<ImageDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ImageDetailModelProvidesFactory create(ImageDetailModule module, Provider<ImageDetailModel> modelProvider) {
        return new ImageDetailModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.AccountBaseModel get() {
        // A null from the provider passes straight through bindModel and fails this check with a
        // NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
