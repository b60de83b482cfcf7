/*
 * Supplies an EmptyModelQ2 on each get. It takes a StickerDetailModel from the provider and runs
 * it through StickerDetailModule.bindModel, which hands back the same object under the contract
 * type, then rejects null.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.StickerDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StickerDetailModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.EmptyModelQ2> {
    private final StickerDetailModule module;

    /**
     * Asked again on every get, so any sharing of one model across injections comes from the
     * provider rather than from this factory.
     */
    private final Provider<StickerDetailModel> modelProvider;

    public StickerDetailModelProvidesFactory(StickerDetailModule module, Provider<StickerDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static StickerDetailModelProvidesFactory create(StickerDetailModule module, Provider<StickerDetailModel> modelProvider) {
        return new StickerDetailModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.EmptyModelQ2 get() {
        // A null from the provider is not changed by bindModel and fails here with a
        // NullPointerException.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
