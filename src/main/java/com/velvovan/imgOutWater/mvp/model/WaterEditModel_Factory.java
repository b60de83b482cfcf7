/*
 * Builds WaterEditModel instances, returning a new model on each call. get() constructs one from
 * the repository manager provider, then injects Gson and Application via
 * WaterEditModel_MembersInjector's static methods.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterEditModel_Factory implements Factory<WaterEditModel> {
    /**
     * Kept as providers so resolution happens on each get(), not when the factory is made.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WaterEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static WaterEditModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WaterEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path with no field injection, so mGson and mApplication stay null.
     */
    public static WaterEditModel newWaterEditModel(IRepositoryManager repositoryManager) {
        return new WaterEditModel(repositoryManager);
    }

    @Override
    public WaterEditModel get() {
        // The fields are set only after this constructor returns, so the constructor cannot use
        // them.
        WaterEditModel instance = new WaterEditModel(repositoryManagerProvider.get());
        WaterEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WaterEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
