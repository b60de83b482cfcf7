/*
 * Supplies a DynamicStickerListModel on each get. It pulls a DynamicStickerLibModel from the
 * injected provider and passes it through the module's bindModel, which hands back the same object
 * typed as the contract interface. A null result is rejected.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.DynamicStickerLibModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DynamicStickerLibModelProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.DynamicStickerListModel> {
    private final DynamicStickerLibModule module;

    /**
     * Queried anew on every get, so this factory holds no instance itself; whether calls share one
     * model depends on the provider.
     */
    private final Provider<DynamicStickerLibModel> modelProvider;

    public DynamicStickerLibModelProvidesFactory(DynamicStickerLibModule module,
                                                 Provider<DynamicStickerLibModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static DynamicStickerLibModelProvidesFactory create(DynamicStickerLibModule module,
                                                               Provider<DynamicStickerLibModel> modelProvider) {
        return new DynamicStickerLibModelProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.DynamicStickerListModel get() {
        // A null from the provider passes through bindModel unchanged and is turned into a
        // NullPointerException here.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
