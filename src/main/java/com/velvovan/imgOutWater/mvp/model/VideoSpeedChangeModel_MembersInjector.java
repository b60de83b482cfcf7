/*
 * Holds Gson and Application providers and copies their values into a VideoSpeedChangeModel's
 * package-private fields. injectMembers covers an already built instance, while the static setters
 * let the factory inject values it has fetched itself.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSpeedChangeModel_MembersInjector implements MembersInjector<VideoSpeedChangeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoSpeedChangeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoSpeedChangeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoSpeedChangeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoSpeedChangeModel instance) {
        // Each call fetches new values from both providers and overwrites the fields, so calling
        // it twice replaces the earlier references.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * No null check is made, so a null Gson is stored unchanged.
     */
    public static void injectMGson(VideoSpeedChangeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VideoSpeedChangeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
