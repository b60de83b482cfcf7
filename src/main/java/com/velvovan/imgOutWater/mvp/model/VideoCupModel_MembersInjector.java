package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import e.b;

import f.a.a;

/**
 * Sets mGson and mApplication on a VideoCupModel that already exists; the factory calls the static
 * setters directly.
 */
public final class VideoCupModel_MembersInjector implements b<VideoCupModel> {
    private final a<Application> mApplicationProvider;
    private final a<Gson> mGsonProvider;

    public VideoCupModel_MembersInjector(a<Gson> provider, a<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static b<VideoCupModel> create(a<Gson> provider, a<Application> provider2) {
        return new VideoCupModel_MembersInjector(provider, provider2);
    }

    /**
     * Reads each provider once per call and overwrites both fields.
     */
    public void injectMembers(VideoCupModel videoCupModel) {
        injectMGson(videoCupModel, this.mGsonProvider.get());
        injectMApplication(videoCupModel, this.mApplicationProvider.get());
    }

    public static void injectMGson(VideoCupModel videoCupModel, Gson gson) {
        videoCupModel.mGson = gson;
    }

    public static void injectMApplication(VideoCupModel videoCupModel, Application application) {
        videoCupModel.mApplication = application;
    }
}
