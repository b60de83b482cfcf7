/*
 * Dagger factory for VideoBeautifyModel: get() constructs the model with the repository manager,
 * then assigns Gson and Application through the members injector's static setters. Each call to
 * get() asks every provider again and returns a new model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoBeautifyModel_Factory implements Factory<VideoBeautifyModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public VideoBeautifyModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public VideoBeautifyModel get() {
        VideoBeautifyModel videoBeautifyModel = new VideoBeautifyModel(this.repositoryManagerProvider.get());
        // The fields are filled only after the constructor has run, so the constructor cannot use
        // mGson or mApplication.
        VideoBeautifyModel_MembersInjector.injectMGson(videoBeautifyModel, this.mGsonProvider.get());
        VideoBeautifyModel_MembersInjector.injectMApplication(videoBeautifyModel, this.mApplicationProvider.get());
        return videoBeautifyModel;
    }

    public static VideoBeautifyModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new VideoBeautifyModel_Factory(provider, provider2, provider3);
    }

    /**
     * Builds a model with the constructor alone; its Gson and Application stay null until they are
     * injected separately.
     */
    public static VideoBeautifyModel newVideoBeautifyModel(IRepositoryManager repositoryManager) {
        return new VideoBeautifyModel(repositoryManager);
    }
}
