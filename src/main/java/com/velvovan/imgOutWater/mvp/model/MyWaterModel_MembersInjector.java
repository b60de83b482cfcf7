/*
 * Writes Gson and Application into a MyWaterModel that already exists. The values come either from
 * the providers stored here, via injectMembers, or from arguments to the static setters, which is
 * the path MyWaterModel_Factory takes.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWaterModel_MembersInjector implements MembersInjector<MyWaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWaterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWaterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyWaterModel instance) {
    // The providers are queried on each call, so injecting the same model twice reassigns both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyWaterModel instance, Gson mGson) {
    // Direct assignment, possible because the field is reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
