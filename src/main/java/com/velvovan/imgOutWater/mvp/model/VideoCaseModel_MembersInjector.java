/*
 * Assigns Gson and Application to a VideoCaseModel that already exists, either from the providers
 * held here (injectMembers) or from explicit arguments (static setters shared with the factory).
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCaseModel_MembersInjector implements MembersInjector<VideoCaseModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public VideoCaseModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<VideoCaseModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new VideoCaseModel_MembersInjector(provider, provider2);
    }

    /**
     * Runs the setters in a fixed order, Gson first; any values the fields already hold are
     * replaced.
     */
    public void injectMembers(VideoCaseModel videoCaseModel) {
        injectMGson(videoCaseModel, this.mGsonProvider.get());
        injectMApplication(videoCaseModel, this.mApplicationProvider.get());
    }

    /**
     * The direct field write compiles only while mGson stays non-private and in this package.
     */
    public static void injectMGson(VideoCaseModel videoCaseModel, Gson gson) {
        videoCaseModel.mGson = gson;
    }

    public static void injectMApplication(VideoCaseModel videoCaseModel, Application application) {
        videoCaseModel.mApplication = application;
    }
}
