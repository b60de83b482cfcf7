/*
 * Works with VideoAddShapeModule, whose bindModel returns its argument unchanged, so the result of
 * each get() is exactly what the model provider supplies.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModelK1;
import com.velvovan.imgOutWater.mvp.model.VideoAddShapeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the EmptyModelK1 binding by passing the VideoAddShapeModel through VideoAddShapeModule.bindModel.
 */
public final class VideoAddShapeFactory implements Factory<EmptyModelK1> {
    private final VideoAddShapeModule module;
    private final Provider<VideoAddShapeModel> modelProvider;

    public VideoAddShapeFactory(VideoAddShapeModule module, Provider<VideoAddShapeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoAddShapeFactory create(VideoAddShapeModule module, Provider<VideoAddShapeModel> modelProvider) {
        return new VideoAddShapeFactory(module, modelProvider);
    }

    @Override
    public EmptyModelK1 get() {
        // Because bindModel passes its argument straight through, this check throws
        // NullPointerException only when the model provider itself returns null.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
