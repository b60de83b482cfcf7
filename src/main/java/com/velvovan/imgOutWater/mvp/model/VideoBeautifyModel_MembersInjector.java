/*
 * Fills the two injectable fields of an existing VideoBeautifyModel in one of two ways: from
 * stored providers through injectMembers, or with given values through the static setters, which
 * the factory also calls.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoBeautifyModel_MembersInjector implements MembersInjector<VideoBeautifyModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public VideoBeautifyModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<VideoBeautifyModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new VideoBeautifyModel_MembersInjector(provider, provider2);
    }

    /**
     * Gson is set before Application; each call pulls values from the providers again and
     * overwrites whatever the fields held.
     */
    public void injectMembers(VideoBeautifyModel videoBeautifyModel) {
        injectMGson(videoBeautifyModel, this.mGsonProvider.get());
        injectMApplication(videoBeautifyModel, this.mApplicationProvider.get());
    }

    /**
     * This works only because the target field is package-private and this class is in the same
     * package.
     */
    public static void injectMGson(VideoBeautifyModel videoBeautifyModel, Gson gson) {
        videoBeautifyModel.mGson = gson;
    }

    public static void injectMApplication(VideoBeautifyModel videoBeautifyModel, Application application) {
        videoBeautifyModel.mApplication = application;
    }
}
