/*
 * Supplies an EmptyModelC0. Each get takes a VideoPlayModel from modelProvider and passes it
 * through the module's bindModel, returning that result.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.mvp.model.VideoPlayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoPlayPresenterFactory implements Factory<EmptyModelC0> {
    private final VideoPlayViewModule module;
    private final Provider<VideoPlayModel> modelProvider;

    public VideoPlayPresenterFactory(VideoPlayViewModule module, Provider<VideoPlayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Static entry point matching the constructor; the arguments are not checked here.
     */
    public static VideoPlayPresenterFactory create(VideoPlayViewModule module, Provider<VideoPlayModel> modelProvider) {
        return new VideoPlayPresenterFactory(module, modelProvider);
    }

    @Override
    public EmptyModelC0 get() {
        // The provider is asked on every call, so whether one instance is shared depends on it. A
        // null from bindModel makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
