/*
 * Dagger factory for VideoExtractModel: get() constructs the model with the repository manager,
 * then injects Gson and Application through the injector's static setters. Each get() reads every
 * provider again and returns a new model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoExtractModel_Factory implements Factory<VideoExtractModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public VideoExtractModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public VideoExtractModel get() {
        VideoExtractModel videoExtractModel = new VideoExtractModel(this.repositoryManagerProvider.get());
        // Injection follows construction, so the constructor cannot use either injected field.
        VideoExtractModel_MembersInjector.injectMGson(videoExtractModel, this.mGsonProvider.get());
        VideoExtractModel_MembersInjector.injectMApplication(videoExtractModel, this.mApplicationProvider.get());
        return videoExtractModel;
    }

    public static VideoExtractModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new VideoExtractModel_Factory(provider, provider2, provider3);
    }

    /**
     * Returns a constructed model without injection; its request methods need only the repository
     * manager, but Gson and Application stay null.
     */
    public static VideoExtractModel newVideoExtractModel(IRepositoryManager repositoryManager) {
        return new VideoExtractModel(repositoryManager);
    }
}
