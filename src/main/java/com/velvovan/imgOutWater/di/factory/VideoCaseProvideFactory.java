/*
 * Each get() takes a VideoCaseModel from the provider and runs it through
 * VideoCaseModule.bindModel, which returns it unchanged, so nothing is built here.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ThemeModel;
import com.velvovan.imgOutWater.mvp.model.VideoCaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the ThemeModel binding by passing the VideoCaseModel through VideoCaseModule.bindModel.
 */
public final class VideoCaseProvideFactory implements Factory<ThemeModel> {
    private final VideoCaseModule module;
    /**
     * Queried once per get(); whether the same model comes back each time depends on how this
     * provider is scoped.
     */
    private final Provider<VideoCaseModel> modelProvider;

    public VideoCaseProvideFactory(VideoCaseModule module, Provider<VideoCaseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoCaseProvideFactory create(VideoCaseModule module, Provider<VideoCaseModel> modelProvider) {
        return new VideoCaseProvideFactory(module, modelProvider);
    }

    @Override
    public ThemeModel get() {
        // Since bindModel returns its argument, a null here can only come from the model provider,
        // and it throws NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
