/*
 * Writes Gson and Application into an existing VideoExtractExplainModel, either from the held
 * providers in injectMembers or from explicit arguments in the static setters that the factory
 * calls.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExtractExplainModel_MembersInjector implements MembersInjector<VideoExtractExplainModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public VideoExtractExplainModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<VideoExtractExplainModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new VideoExtractExplainModel_MembersInjector(provider, provider2);
    }

    /**
     * Gson is injected before Application; calling this again pulls new provider values and
     * replaces whatever the fields already hold.
     */
    public void injectMembers(VideoExtractExplainModel videoExtractExplainModel) {
        injectMGson(videoExtractExplainModel, this.mGsonProvider.get());
        injectMApplication(videoExtractExplainModel, this.mApplicationProvider.get());
    }

    /**
     * The assignment reaches the field directly, which requires mGson to stay package-private in
     * this same package.
     */
    public static void injectMGson(VideoExtractExplainModel videoExtractExplainModel, Gson gson) {
        videoExtractExplainModel.mGson = gson;
    }

    public static void injectMApplication(VideoExtractExplainModel videoExtractExplainModel, Application application) {
        videoExtractExplainModel.mApplication = application;
    }
}
