/*
 * Hands out VideoUpendModel instances. get() builds each one from the repository manager provider,
 * then VideoUpendModel_MembersInjector sets Gson and Application, so a caller of get() receives a
 * fully injected model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUpendModel_Factory implements Factory<VideoUpendModel> {
    /**
     * The providers are stored, not resolved, so each get() obtains its dependencies anew.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoUpendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static VideoUpendModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoUpendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Creates a model without field injection, so its mGson and mApplication are null until
     * something assigns them.
     */
    public static VideoUpendModel newVideoUpendModel(IRepositoryManager repositoryManager) {
        return new VideoUpendModel(repositoryManager);
    }

    @Override
    public VideoUpendModel get() {
        VideoUpendModel instance = new VideoUpendModel(repositoryManagerProvider.get());
        VideoUpendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        // Field injection must follow the constructor, because the fields belong to the instance
        // it creates.
        VideoUpendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
