/*
 * Dagger factory for VideoCupModel: get() takes the repository manager from its provider,
 * constructs the model, then sets Gson and Application through the injector's static methods. A
 * new model results from each get(), with all providers read again.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCupModel_Factory implements Factory<VideoCupModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public VideoCupModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public VideoCupModel get() {
        VideoCupModel videoCupModel = new VideoCupModel(this.repositoryManagerProvider.get());
        // The constructor runs before this, so code inside it sees both injected fields as null.
        VideoCupModel_MembersInjector.injectMGson(videoCupModel, this.mGsonProvider.get());
        VideoCupModel_MembersInjector.injectMApplication(videoCupModel, this.mApplicationProvider.get());
        return videoCupModel;
    }

    public static VideoCupModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new VideoCupModel_Factory(provider, provider2, provider3);
    }

    /**
     * Only constructs the model; Gson and Application remain unset until some injection step
     * supplies them.
     */
    public static VideoCupModel newVideoCupModel(IRepositoryManager repositoryManager) {
        return new VideoCupModel(repositoryManager);
    }
}
