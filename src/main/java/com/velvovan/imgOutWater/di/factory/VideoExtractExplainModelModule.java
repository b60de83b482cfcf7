/*
 * Implements Dagger's Factory for ExplainModel and holds the module plus a model provider,
 * combining them anew on every get() with no caching.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ExplainModel;
import com.velvovan.imgOutWater.mvp.model.VideoExtractExplainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ExplainModel by passing a VideoExtractExplainModel from the provider through
 * VideoExtractExplainModule.bindModel.
 */
public final class VideoExtractExplainModelModule implements Factory<ExplainModel> {
    private final VideoExtractExplainModule module;
    /**
     * Supplies the argument for bindModel on each request; nothing is stored here.
     */
    private final Provider<VideoExtractExplainModel> modelProvider;

    public VideoExtractExplainModelModule(VideoExtractExplainModule module, Provider<VideoExtractExplainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoExtractExplainModelModule create(VideoExtractExplainModule module, Provider<VideoExtractExplainModel> modelProvider) {
        return new VideoExtractExplainModelModule(module, modelProvider);
    }

    @Override
    public ExplainModel get() {
        // Only bindModel's result is checked, so a null from that call throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
