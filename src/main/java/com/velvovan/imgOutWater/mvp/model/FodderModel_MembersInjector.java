/*
 * Sets the package-private mGson and mApplication fields of an existing FodderModel. injectMembers
 * draws each value from its provider. The static setters take ready values, and
 * FodderModel_Factory calls them after construction.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FodderModel_MembersInjector implements MembersInjector<FodderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FodderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FodderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FodderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FodderModel instance) {
    // Each provider is asked once per call; Gson is assigned before Application.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(FodderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FodderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
