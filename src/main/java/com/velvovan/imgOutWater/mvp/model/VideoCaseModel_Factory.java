/*
 * Dagger factory for VideoCaseModel: get() builds the model from the repository manager provider,
 * then injects Gson and Application using the static setters of VideoCaseModel_MembersInjector.
 * Providers are queried on every get(), so each call yields a new instance.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCaseModel_Factory implements Factory<VideoCaseModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public VideoCaseModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public VideoCaseModel get() {
        VideoCaseModel videoCaseModel = new VideoCaseModel(this.repositoryManagerProvider.get());
        // Injection follows construction, so neither field is available inside the VideoCaseModel
        // constructor.
        VideoCaseModel_MembersInjector.injectMGson(videoCaseModel, this.mGsonProvider.get());
        VideoCaseModel_MembersInjector.injectMApplication(videoCaseModel, this.mApplicationProvider.get());
        return videoCaseModel;
    }

    public static VideoCaseModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new VideoCaseModel_Factory(provider, provider2, provider3);
    }

    /**
     * Returns a bare model with Gson and Application still null; a caller using it must inject
     * them itself.
     */
    public static VideoCaseModel newVideoCaseModel(IRepositoryManager repositoryManager) {
        return new VideoCaseModel(repositoryManager);
    }
}
