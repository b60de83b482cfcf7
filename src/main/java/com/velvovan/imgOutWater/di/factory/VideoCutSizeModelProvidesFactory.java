/*
 * Supplies an EmptyModelC0 on each get. It takes a VideoCutSizeModel from the provider and passes
 * it through VideoCutSizeModule.bindModel, which returns the same object under the contract type,
 * then checks the result for null.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.VideoCutSizeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoCutSizeModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.EmptyModelC0> {
    private final VideoCutSizeModule module;

    /**
     * Consulted anew on each get call; whether the model instance is reused depends entirely on
     * the provider.
     */
    private final Provider<VideoCutSizeModel> modelProvider;

    public VideoCutSizeModelProvidesFactory(VideoCutSizeModule module, Provider<VideoCutSizeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoCutSizeModelProvidesFactory create(VideoCutSizeModule module, Provider<VideoCutSizeModel> modelProvider) {
        return new VideoCutSizeModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.EmptyModelC0 get() {
        // Because bindModel passes its argument through unchanged, a null VideoCutSizeModel fails
        // this check.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
