/*
 * Dagger factory for VideoExtractExplainModel: get() builds the model from the repository manager
 * provider, then sets its Gson and Application through the injector's static setters. Providers
 * are read on every call, so each get() returns a separate instance whose getExplain uses the
 * repository manager it was given.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoExtractExplainModel_Factory implements Factory<VideoExtractExplainModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public VideoExtractExplainModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public VideoExtractExplainModel get() {
        VideoExtractExplainModel videoExtractExplainModel = new VideoExtractExplainModel(this.repositoryManagerProvider.get());
        // The constructor has already finished, so any logic placed in it would see mGson and
        // mApplication as null.
        VideoExtractExplainModel_MembersInjector.injectMGson(videoExtractExplainModel, this.mGsonProvider.get());
        VideoExtractExplainModel_MembersInjector.injectMApplication(videoExtractExplainModel, this.mApplicationProvider.get());
        return videoExtractExplainModel;
    }

    public static VideoExtractExplainModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new VideoExtractExplainModel_Factory(provider, provider2, provider3);
    }

    /**
     * Constructs the model without injecting Gson or Application; getExplain still works because
     * it needs only the repository manager, but both fields stay null.
     */
    public static VideoExtractExplainModel newVideoExtractExplainModel(IRepositoryManager repositoryManager) {
        return new VideoExtractExplainModel(repositoryManager);
    }
}
