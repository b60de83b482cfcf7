/*
 * VideoUpendModule.bindModel is an identity upcast, so each get() returns the very VideoUpendModel
 * the provider supplies, typed as EmptyModelI2.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModelI2;
import com.velvovan.imgOutWater.mvp.model.VideoUpendModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides EmptyModelI2 by passing a VideoUpendModel from the provider through
 * VideoUpendModule.bindModel.
 */
public final class VideoUpendProvideFactory implements Factory<EmptyModelI2> {
    private final VideoUpendModule module;
    /**
     * Read on every get(); the factory caches nothing.
     */
    private final Provider<VideoUpendModel> modelProvider;

    public VideoUpendProvideFactory(VideoUpendModule module, Provider<VideoUpendModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoUpendProvideFactory create(VideoUpendModule module, Provider<VideoUpendModel> modelProvider) {
        return new VideoUpendProvideFactory(module, modelProvider);
    }

    @Override
    public EmptyModelI2 get() {
        // A null here can only come from the provider, since bindModel returns its argument
        // unchanged; it throws NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
