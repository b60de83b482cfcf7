/*
 * Dagger Factory for the MusicModel binding: get() pulls a BgmModel from the injected provider,
 * runs it through BgmModule.bindModel, and returns the result as a MusicModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.MusicModel;
import com.velvovan.imgOutWater.mvp.model.BgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the MusicModel binding by passing the BgmModel through BgmModule.bindModel.
 */
public final class BgmProvideFactory implements Factory<MusicModel> {
    private final BgmModule module;
    private final Provider<BgmModel> modelProvider;

    public BgmProvideFactory(BgmModule module, Provider<BgmModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BgmProvideFactory create(BgmModule module, Provider<BgmModel> modelProvider) {
        return new BgmProvideFactory(module, modelProvider);
    }

    @Override
    public MusicModel get() {
        // The provider is called first, on every get(); since bindModel returns its argument
        // unchanged, a null BgmModel ends here as a NullPointerException with the @Provides
        // message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
