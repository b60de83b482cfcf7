/*
 * Assigns SubWaterModel's Gson and Application fields after construction. injectMembers pulls both
 * values from the stored providers, and the static setters take values directly, which is how
 * SubWaterModel_Factory uses them. Direct field writes need this class to sit in the model's
 * package, because the fields are package-private.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubWaterModel_MembersInjector implements MembersInjector<SubWaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubWaterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubWaterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubWaterModel instance) {
    // Every call takes new values from both providers and overwrites the fields, even after
    // onDestroy has nulled them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
