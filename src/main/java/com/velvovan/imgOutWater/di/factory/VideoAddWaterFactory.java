/*
 * Dagger factory for StickerModel. Each get asks modelProvider for a VideoAddWaterModel and hands
 * it to VideoAddWaterModule.bindModel, which returns the same object typed as StickerModel. A null
 * from the provider makes checkNotNull throw a NullPointerException, so injection fails instead of
 * passing null on.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.StickerModel;
import com.velvovan.imgOutWater.mvp.model.VideoAddWaterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAddWaterFactory implements Factory<StickerModel> {
    private final VideoAddWaterModule module;
    private final Provider<VideoAddWaterModel> modelProvider;

    public VideoAddWaterFactory(VideoAddWaterModule module, Provider<VideoAddWaterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoAddWaterFactory create(VideoAddWaterModule module, Provider<VideoAddWaterModel> modelProvider) {
        return new VideoAddWaterFactory(module, modelProvider);
    }

    @Override
    public StickerModel get() {
        StickerModel stickerModel = module.bindModel(modelProvider.get());
        Preconditions.checkNotNull(stickerModel, "Cannot return null from a non-@Nullable @Provides method");
        return stickerModel;
    }
}
