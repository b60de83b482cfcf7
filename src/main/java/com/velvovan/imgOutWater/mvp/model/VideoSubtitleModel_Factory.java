/*
 * Produces VideoSubtitleModel instances. get() constructs one with the repository manager from its
 * provider and then sets the Gson and Application fields with VideoSubtitleModel_MembersInjector,
 * which means those fields cannot be read inside the constructor.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSubtitleModel_Factory implements Factory<VideoSubtitleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoSubtitleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Only wraps the providers; nothing is resolved until get() runs.
     */
    public static VideoSubtitleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoSubtitleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the returned model has null mGson and mApplication.
     */
    public static VideoSubtitleModel newVideoSubtitleModel(IRepositoryManager repositoryManager) {
        return new VideoSubtitleModel(repositoryManager);
    }

    @Override
    public VideoSubtitleModel get() {
        // A new model is made on every call, and nothing here keeps one for reuse.
        VideoSubtitleModel instance = new VideoSubtitleModel(repositoryManagerProvider.get());
        VideoSubtitleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoSubtitleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
