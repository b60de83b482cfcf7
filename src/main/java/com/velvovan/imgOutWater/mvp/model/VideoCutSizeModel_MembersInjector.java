/*
 * Populates Gson and Application on an existing VideoCutSizeModel, either through injectMembers
 * using the stored providers or through static setters given explicit values, the form the factory
 * calls.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCutSizeModel_MembersInjector implements MembersInjector<VideoCutSizeModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public VideoCutSizeModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<VideoCutSizeModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new VideoCutSizeModel_MembersInjector(provider, provider2);
    }

    /**
     * Order is Gson then Application; each invocation re-reads both providers and overwrites the
     * fields.
     */
    public void injectMembers(VideoCutSizeModel videoCutSizeModel) {
        injectMGson(videoCutSizeModel, this.mGsonProvider.get());
        injectMApplication(videoCutSizeModel, this.mApplicationProvider.get());
    }

    /**
     * Direct assignment works only because the field has package access and this injector is in
     * that package.
     */
    public static void injectMGson(VideoCutSizeModel videoCutSizeModel, Gson gson) {
        videoCutSizeModel.mGson = gson;
    }

    public static void injectMApplication(VideoCutSizeModel videoCutSizeModel, Application application) {
        videoCutSizeModel.mApplication = application;
    }
}
