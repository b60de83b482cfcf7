/*
 * Sets the Gson and Application fields on a built VideoCupModel, drawing them from its providers
 * in injectMembers or taking them as arguments in the static setters the factory uses.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCupModel_MembersInjector implements MembersInjector<VideoCupModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public VideoCupModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<VideoCupModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new VideoCupModel_MembersInjector(provider, provider2);
    }

    /**
     * Gson is assigned first, then Application; repeated calls fetch new provider values and
     * overwrite the fields.
     */
    public void injectMembers(VideoCupModel videoCupModel) {
        injectMGson(videoCupModel, this.mGsonProvider.get());
        injectMApplication(videoCupModel, this.mApplicationProvider.get());
    }

    /**
     * Relies on mGson being package-private, since the assignment is made from another class in
     * the same package.
     */
    public static void injectMGson(VideoCupModel videoCupModel, Gson gson) {
        videoCupModel.mGson = gson;
    }

    public static void injectMApplication(VideoCupModel videoCupModel, Application application) {
        videoCupModel.mApplication = application;
    }
}
