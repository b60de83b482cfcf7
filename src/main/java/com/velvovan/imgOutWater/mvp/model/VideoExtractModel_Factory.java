package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import e.c.b;

import f.a.a;

/**
 * Builds a new VideoExtractModel on every get(); this factory keeps no instance between calls.
 */
public final class VideoExtractModel_Factory implements b<VideoExtractModel> {
    private final a<Application> mApplicationProvider;
    private final a<Gson> mGsonProvider;
    private final a<k> repositoryManagerProvider;

    public VideoExtractModel_Factory(a<k> provider, a<Gson> provider2, a<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public VideoExtractModel get() {
        // Construct first, then inject fields, so mGson and mApplication are set before the model
        // is returned.
        VideoExtractModel videoExtractModel = new VideoExtractModel(this.repositoryManagerProvider.get());
        VideoExtractModel_MembersInjector.injectMGson(videoExtractModel, this.mGsonProvider.get());
        VideoExtractModel_MembersInjector.injectMApplication(videoExtractModel, this.mApplicationProvider.get());
        return videoExtractModel;
    }

    public static VideoExtractModel_Factory create(a<k> provider, a<Gson> provider2, a<Application> provider3) {
        return new VideoExtractModel_Factory(provider, provider2, provider3);
    }

    /**
     * Skips field injection, so the returned model still has null mGson and mApplication.
     */
    public static VideoExtractModel newVideoExtractModel(k repositoryManager) {
        return new VideoExtractModel(repositoryManager);
    }
}
