/*
 * Fills the package-private mGson and mApplication fields of a FastLoginModel that already exists.
 * injectMembers fetches each value from its provider. The static setters assign values the caller
 * already has, and FastLoginModel_Factory uses them after constructing the model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLoginModel_MembersInjector implements MembersInjector<FastLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FastLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FastLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FastLoginModel instance) {
    // One get() per provider per call, with Gson set before Application.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(FastLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      FastLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
