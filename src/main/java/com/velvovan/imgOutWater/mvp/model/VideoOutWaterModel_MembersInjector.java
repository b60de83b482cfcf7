/*
 * Sets the Gson and Application fields of an existing VideoOutWaterModel. injectMembers takes the
 * values from stored providers, while the static inject methods take values handed to them.
 * VideoOutWaterModel_Factory uses only the static methods, after the constructor has run.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoOutWaterModel_MembersInjector implements MembersInjector<VideoOutWaterModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoOutWaterModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoOutWaterModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoOutWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoOutWaterModel instance) {
        // Gson is fetched and assigned before Application, and each call pulls fresh values from
        // the providers, replacing whatever the fields held.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(VideoOutWaterModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VideoOutWaterModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
