/*
 * Dagger factory for FrameModel. Each get asks modelProvider for a VideoOutWaterModel, passes it
 * through the module's bindModel and returns the result. A null result makes checkNotNull throw a
 * NullPointerException with the given message, so a missing model fails at injection instead of
 * being passed on.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.mvp.model.VideoOutWaterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoOutWaterModelFactory implements Factory<FrameModel> {
    private final VideoOutWaterModule module;
    private final Provider<VideoOutWaterModel> modelProvider;

    public VideoOutWaterModelFactory(VideoOutWaterModule module, Provider<VideoOutWaterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoOutWaterModelFactory create(VideoOutWaterModule module, Provider<VideoOutWaterModel> modelProvider) {
        return new VideoOutWaterModelFactory(module, modelProvider);
    }

    @Override
    public FrameModel get() {
        FrameModel frameModel = module.bindModel(modelProvider.get());
        Preconditions.checkNotNull(frameModel, "Cannot return null from a non-@Nullable @Provides method");
        return frameModel;
    }
}
