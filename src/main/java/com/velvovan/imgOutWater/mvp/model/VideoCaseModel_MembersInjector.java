package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import e.b;

import f.a.a;

/**
 * Sets mGson and mApplication on a VideoCaseModel that already exists; the factory calls the
 * static setters directly.
 */
public final class VideoCaseModel_MembersInjector implements b<VideoCaseModel> {
    private final a<Application> mApplicationProvider;
    private final a<Gson> mGsonProvider;

    public VideoCaseModel_MembersInjector(a<Gson> provider, a<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static b<VideoCaseModel> create(a<Gson> provider, a<Application> provider2) {
        return new VideoCaseModel_MembersInjector(provider, provider2);
    }

    /**
     * Reads each provider once per call and overwrites both fields.
     */
    public void injectMembers(VideoCaseModel videoCaseModel) {
        injectMGson(videoCaseModel, this.mGsonProvider.get());
        injectMApplication(videoCaseModel, this.mApplicationProvider.get());
    }

    public static void injectMGson(VideoCaseModel videoCaseModel, Gson gson) {
        videoCaseModel.mGson = gson;
    }

    public static void injectMApplication(VideoCaseModel videoCaseModel, Application application) {
        videoCaseModel.mApplication = application;
    }
}
