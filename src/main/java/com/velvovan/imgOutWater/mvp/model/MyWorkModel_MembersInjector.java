/*
 * Fills mGson and mApplication on a constructed MyWorkModel. injectMembers reads both values from
 * the providers it was created with; MyWorkModel_Factory instead calls the static setters with
 * values it has already fetched.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWorkModel_MembersInjector implements MembersInjector<MyWorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWorkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWorkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyWorkModel instance) {
    // Fresh provider lookups happen on each call, so a second injection overwrites the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyWorkModel instance, Gson mGson) {
    // Plain field write with no checks; whatever value is passed, null included, is stored.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyWorkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
