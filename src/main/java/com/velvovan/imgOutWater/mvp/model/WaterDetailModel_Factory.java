/*
 * Makes WaterDetailModel instances for Dagger, one new model per call. get() calls the constructor
 * with the repository manager from its provider and afterwards sets Gson and Application through
 * WaterDetailModel_MembersInjector.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterDetailModel_Factory implements Factory<WaterDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WaterDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Only captures the providers; they are first queried inside get().
     */
    public static WaterDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WaterDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * This path skips the injector, so mGson and mApplication remain null on the returned model.
     */
    public static WaterDetailModel newWaterDetailModel(IRepositoryManager repositoryManager) {
        return new WaterDetailModel(repositoryManager);
    }

    @Override
    public WaterDetailModel get() {
        WaterDetailModel instance = new WaterDetailModel(repositoryManagerProvider.get());
        // Gson goes in before Application, and both fields are set before the instance leaves
        // get().
        WaterDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WaterDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
