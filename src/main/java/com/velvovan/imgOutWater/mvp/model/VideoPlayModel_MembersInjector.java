/*
 * Assigns Gson and Application to a VideoPlayModel that already exists. injectMembers reads both
 * from the stored providers, while the static methods take the values directly and are what
 * VideoPlayModel_Factory calls after construction.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayModel_MembersInjector implements MembersInjector<VideoPlayModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoPlayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoPlayModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoPlayModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class and VideoPlayModel must share a
     * package; a null argument is stored as is.
     */
    public static void injectMGson(VideoPlayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VideoPlayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
