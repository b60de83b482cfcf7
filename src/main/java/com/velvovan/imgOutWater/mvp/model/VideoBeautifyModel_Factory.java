package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import e.c.b;

import f.a.a;

/**
 * Builds a new VideoBeautifyModel on every get(); this factory keeps no instance between calls.
 */
public final class VideoBeautifyModel_Factory implements b<VideoBeautifyModel> {
    private final a<Application> mApplicationProvider;
    private final a<Gson> mGsonProvider;
    private final a<k> repositoryManagerProvider;

    public VideoBeautifyModel_Factory(a<k> provider, a<Gson> provider2, a<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public VideoBeautifyModel get() {
        // Construct first, then inject fields, so mGson and mApplication are set before the model
        // is returned.
        VideoBeautifyModel videoBeautifyModel = new VideoBeautifyModel(this.repositoryManagerProvider.get());
        VideoBeautifyModel_MembersInjector.injectMGson(videoBeautifyModel, this.mGsonProvider.get());
        VideoBeautifyModel_MembersInjector.injectMApplication(videoBeautifyModel, this.mApplicationProvider.get());
        return videoBeautifyModel;
    }

    public static VideoBeautifyModel_Factory create(a<k> provider, a<Gson> provider2, a<Application> provider3) {
        return new VideoBeautifyModel_Factory(provider, provider2, provider3);
    }

    /**
     * Skips field injection, so the returned model still has null mGson and mApplication.
     */
    public static VideoBeautifyModel newVideoBeautifyModel(k repositoryManager) {
        return new VideoBeautifyModel(repositoryManager);
    }
}
