/*
 * Dagger Factory supplying the ResultView from WaterListModule.getView(), read from the module
 * each time get() is called.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ResultView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ResultView from WaterListModule.getView().
 */
public final class ProvideWaterListViewFactory implements Factory<ResultView> {
    private final WaterListModule module;

    public ProvideWaterListViewFactory(WaterListModule module) {
        this.module = module;
    }

    public static ProvideWaterListViewFactory create(WaterListModule module) {
        return new ProvideWaterListViewFactory(module);
    }

    @Override
    public ResultView get() {
        // checkNotNull makes a null ResultView fail with a NullPointerException carrying the
        // @Provides message instead of being injected.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
