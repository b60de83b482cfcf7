/*
 * Sets a WaterEditModel's Gson and Application fields after construction. injectMembers takes the
 * values from the stored providers, while the static methods that WaterEditModel_Factory uses take
 * them as arguments.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterEditModel_MembersInjector implements MembersInjector<WaterEditModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WaterEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WaterEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WaterEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WaterEditModel instance) {
        // Both providers are read on each call, Gson first, and the results overwrite the fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment with no null check; the field must stay visible to this package for
     * this to compile.
     */
    public static void injectMGson(WaterEditModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WaterEditModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
