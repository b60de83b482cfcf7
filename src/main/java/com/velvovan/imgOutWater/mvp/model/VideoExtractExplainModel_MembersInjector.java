package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import e.b;

import f.a.a;

/**
 * Sets mGson and mApplication on a VideoExtractExplainModel that already exists; the factory calls
 * the static setters directly.
 */
public final class VideoExtractExplainModel_MembersInjector implements b<VideoExtractExplainModel> {
    private final a<Application> mApplicationProvider;
    private final a<Gson> mGsonProvider;

    public VideoExtractExplainModel_MembersInjector(a<Gson> provider, a<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static b<VideoExtractExplainModel> create(a<Gson> provider, a<Application> provider2) {
        return new VideoExtractExplainModel_MembersInjector(provider, provider2);
    }

    /**
     * Reads each provider once per call and overwrites whatever the two fields already hold.
     */
    public void injectMembers(VideoExtractExplainModel videoExtractExplainModel) {
        injectMGson(videoExtractExplainModel, this.mGsonProvider.get());
        injectMApplication(videoExtractExplainModel, this.mApplicationProvider.get());
    }

    public static void injectMGson(VideoExtractExplainModel videoExtractExplainModel, Gson gson) {
        videoExtractExplainModel.mGson = gson;
    }

    public static void injectMApplication(VideoExtractExplainModel videoExtractExplainModel, Application application) {
        videoExtractExplainModel.mApplication = application;
    }
}
