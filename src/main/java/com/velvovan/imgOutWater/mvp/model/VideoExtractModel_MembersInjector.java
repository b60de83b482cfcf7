/*
 * Assigns Gson and Application to an existing VideoExtractModel, either from the stored providers
 * through injectMembers or from given values through the static setters that the factory calls.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExtractModel_MembersInjector implements MembersInjector<VideoExtractModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public VideoExtractModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<VideoExtractModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new VideoExtractModel_MembersInjector(provider, provider2);
    }

    /**
     * Sets Gson first, then Application; each call draws new values from the providers and
     * overwrites the fields.
     */
    public void injectMembers(VideoExtractModel videoExtractModel) {
        injectMGson(videoExtractModel, this.mGsonProvider.get());
        injectMApplication(videoExtractModel, this.mApplicationProvider.get());
    }

    /**
     * Direct field access depends on mGson being package-private and on this class sharing its
     * package.
     */
    public static void injectMGson(VideoExtractModel videoExtractModel, Gson gson) {
        videoExtractModel.mGson = gson;
    }

    public static void injectMApplication(VideoExtractModel videoExtractModel, Application application) {
        videoExtractModel.mApplication = application;
    }
}
