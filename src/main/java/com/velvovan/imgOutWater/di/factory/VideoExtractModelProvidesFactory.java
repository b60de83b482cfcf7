/*
 * The model provider supplies a VideoExtractModel, VideoExtractModule.bindModel hands it back
 * unchanged under the interface type, and a null check guards the result.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.VideoExtractModel2;
import com.velvovan.imgOutWater.mvp.model.VideoExtractModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides VideoExtractModel2 by passing a VideoExtractModel from the provider through
 * VideoExtractModule.bindModel.
 */
public final class VideoExtractModelProvidesFactory implements Factory<VideoExtractModel2> {
    private final VideoExtractModule module;
    /**
     * Called on every get(), so instance sharing is decided by this provider's binding, not by the
     * factory.
     */
    private final Provider<VideoExtractModel> modelProvider;

    public VideoExtractModelProvidesFactory(VideoExtractModule module, Provider<VideoExtractModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoExtractModelProvidesFactory create(VideoExtractModule module, Provider<VideoExtractModel> modelProvider) {
        return new VideoExtractModelProvidesFactory(module, modelProvider);
    }

    @Override
    public VideoExtractModel2 get() {
        // With bindModel being an identity cast, this throws NullPointerException exactly when the
        // provider returns null.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
