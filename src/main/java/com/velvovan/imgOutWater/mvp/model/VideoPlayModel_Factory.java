/*
 * Supplies VideoPlayModel instances to Dagger. get() creates a fresh model from the repository
 * manager provider and then fills its Gson and Application fields via
 * VideoPlayModel_MembersInjector, so those fields are still null while the constructor runs.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayModel_Factory implements Factory<VideoPlayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoPlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Only wraps the three providers; nothing is fetched from them until get() is called.
     */
    public static VideoPlayModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoPlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Unlike get(), this path leaves mGson and mApplication null because it skips the injector.
     */
    public static VideoPlayModel newVideoPlayModel(IRepositoryManager repositoryManager) {
        return new VideoPlayModel(repositoryManager);
    }

    @Override
    public VideoPlayModel get() {
        // No instance is cached here, so two get() calls return two distinct models.
        VideoPlayModel instance = new VideoPlayModel(repositoryManagerProvider.get());
        VideoPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
