/*
 * Copies a Gson and an Application into a VideoUpendModel's package-private fields. injectMembers
 * takes them from the stored providers, and the static setters, used by VideoUpendModel_Factory,
 * take them as arguments.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUpendModel_MembersInjector implements MembersInjector<VideoUpendModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoUpendModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoUpendModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoUpendModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoUpendModel instance) {
        // Gson is set first, then Application, and existing field values are overwritten on each
        // call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores whatever is passed, null included.
     */
    public static void injectMGson(VideoUpendModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VideoUpendModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
