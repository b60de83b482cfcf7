/*
 * Dagger Factory for WaterModel: get() fetches a WaterListModel from the provider and passes it
 * through WaterListModule.bindModel, returning the result as the WaterModel binding.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.WaterModel;
import com.velvovan.imgOutWater.mvp.model.WaterListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides WaterModel by passing a WaterListModel from the provider through WaterListModule.bindModel.
 */
public final class ProvideWaterListModelFactory implements Factory<WaterModel> {
    private final WaterListModule module;
    private final Provider<WaterListModel> modelProvider;

    public ProvideWaterListModelFactory(WaterListModule module, Provider<WaterListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideWaterListModelFactory create(WaterListModule module, Provider<WaterListModel> modelProvider) {
        return new ProvideWaterListModelFactory(module, modelProvider);
    }

    @Override
    public WaterModel get() {
        // The provider is called first on each get(), with nothing cached here; if bindModel
        // yields null, checkNotNull throws NullPointerException with the @Provides message.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
