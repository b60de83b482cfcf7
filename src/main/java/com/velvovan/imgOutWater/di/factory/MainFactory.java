/*
 * Supplies a HomeModel2. On every get it takes a MainModel from modelProvider and returns it
 * through MainModule.bindModel, which yields the same object typed as HomeModel2.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.HomeModel2;
import com.velvovan.imgOutWater.mvp.model.MainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainFactory implements Factory<HomeModel2> {
    private final MainModule module;
    private final Provider<MainModel> modelProvider;


    public MainFactory(MainModule module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Static equivalent of the constructor; the arguments are stored without checks.
     */
    public static MainFactory create(MainModule module, Provider<MainModel> modelProvider) {
        return new MainFactory(module, modelProvider);
    }

    @Override
    public HomeModel2 get() {
        // If the provider returns null, bindModel passes it through, and checkNotNull throws
        // NullPointerException here.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
