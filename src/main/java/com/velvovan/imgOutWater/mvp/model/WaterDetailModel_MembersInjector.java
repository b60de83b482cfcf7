/*
 * Writes Gson and Application into an existing WaterDetailModel. injectMembers pulls both from the
 * providers held here, while the static methods accept ready values; WaterDetailModel_Factory
 * calls them right after construction.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterDetailModel_MembersInjector implements MembersInjector<WaterDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WaterDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WaterDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WaterDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WaterDetailModel instance) {
        // Every call asks both providers again and overwrites the fields, so repeated injection
        // replaces earlier references.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(WaterDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Relies on mApplication being package-private in WaterDetailModel, and no null check is made.
     */
    public static void injectMApplication(WaterDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
