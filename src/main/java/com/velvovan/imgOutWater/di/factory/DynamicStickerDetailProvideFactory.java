/*
 * Dagger Factory for StickerDetailModel2: each get() takes a DynamicStickerDetailModel from the
 * provider and passes it to DynamicStickerDetailModule.bindModel. That method hands it back
 * unchanged, and get() returns it typed as the StickerDetailModel2 contract. The module and
 * provider are fixed at construction.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.StickerDetailModel2;
import com.velvovan.imgOutWater.mvp.model.DynamicStickerDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides StickerDetailModel2 by passing a DynamicStickerDetailModel through
 * DynamicStickerDetailModule.bindModel.
 */
public final class DynamicStickerDetailProvideFactory implements Factory<StickerDetailModel2> {
    private final DynamicStickerDetailModule module;
    private final Provider<DynamicStickerDetailModel> modelProvider;

    public DynamicStickerDetailProvideFactory(DynamicStickerDetailModule module, Provider<DynamicStickerDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static DynamicStickerDetailProvideFactory create(DynamicStickerDetailModule module, Provider<DynamicStickerDetailModel> modelProvider) {
        return new DynamicStickerDetailProvideFactory(module, modelProvider);
    }

    @Override
    public StickerDetailModel2 get() {
        // Whether a fresh model arrives per call depends on the provider; a null one fails
        // checkNotNull with a NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
