/*
 * Dagger factory for VideoCutSizeModel: get() constructs the model with the repository manager,
 * then hands it to the injector's static setters for Gson and Application. Because every provider
 * is consulted on each call, two get() calls give two separate models.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCutSizeModel_Factory implements Factory<VideoCutSizeModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public VideoCutSizeModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public VideoCutSizeModel get() {
        VideoCutSizeModel videoCutSizeModel = new VideoCutSizeModel(this.repositoryManagerProvider.get());
        // Field injection happens after construction, so the constructor must not depend on mGson
        // or mApplication.
        VideoCutSizeModel_MembersInjector.injectMGson(videoCutSizeModel, this.mGsonProvider.get());
        VideoCutSizeModel_MembersInjector.injectMApplication(videoCutSizeModel, this.mApplicationProvider.get());
        return videoCutSizeModel;
    }

    public static VideoCutSizeModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new VideoCutSizeModel_Factory(provider, provider2, provider3);
    }

    /**
     * Creates the model through its constructor only, leaving Gson and Application null until they
     * are injected.
     */
    public static VideoCutSizeModel newVideoCutSizeModel(IRepositoryManager repositoryManager) {
        return new VideoCutSizeModel(repositoryManager);
    }
}
