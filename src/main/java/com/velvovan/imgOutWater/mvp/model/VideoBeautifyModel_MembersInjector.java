package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import e.b;

import f.a.a;

/**
 * Sets mGson and mApplication on a VideoBeautifyModel that already exists; the factory calls the
 * static setters directly.
 */
public final class VideoBeautifyModel_MembersInjector implements b<VideoBeautifyModel> {
    private final a<Application> mApplicationProvider;
    private final a<Gson> mGsonProvider;

    public VideoBeautifyModel_MembersInjector(a<Gson> provider, a<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static b<VideoBeautifyModel> create(a<Gson> provider, a<Application> provider2) {
        return new VideoBeautifyModel_MembersInjector(provider, provider2);
    }

    /**
     * Reads each provider once per call and overwrites whatever the two fields already hold.
     */
    public void injectMembers(VideoBeautifyModel videoBeautifyModel) {
        injectMGson(videoBeautifyModel, this.mGsonProvider.get());
        injectMApplication(videoBeautifyModel, this.mApplicationProvider.get());
    }

    public static void injectMGson(VideoBeautifyModel videoBeautifyModel, Gson gson) {
        videoBeautifyModel.mGson = gson;
    }

    public static void injectMApplication(VideoBeautifyModel videoBeautifyModel, Application application) {
        videoBeautifyModel.mApplication = application;
    }
}
