/*
 * Combines a VideoSubtitleModule with a model provider; each get() is independent and keeps no
 * result.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModelK2;
import com.velvovan.imgOutWater.mvp.model.VideoSubtitleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the EmptyModelK2 binding by passing the VideoSubtitleModel through VideoSubtitleModule.bindModel.
 */
public final class VideoSubtitleProvideFactory implements Factory<EmptyModelK2> {
    private final VideoSubtitleModule module;
    /**
     * Asked once per get(); any reuse of the model comes from this provider's own scoping.
     */
    private final Provider<VideoSubtitleModel> modelProvider;

    public VideoSubtitleProvideFactory(VideoSubtitleModule module, Provider<VideoSubtitleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoSubtitleProvideFactory create(VideoSubtitleModule module, Provider<VideoSubtitleModel> modelProvider) {
        return new VideoSubtitleProvideFactory(module, modelProvider);
    }

    @Override
    public EmptyModelK2 get() {
        // bindModel returns its argument, so NullPointerException arises here only if the provider
        // gives null.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
