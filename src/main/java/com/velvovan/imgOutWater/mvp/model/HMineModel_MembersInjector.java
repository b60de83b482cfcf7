/*
 * Writes the package-private mGson and mApplication fields of an existing HMineModel.
 * injectMembers fetches both from providers. The static setters assign values already obtained,
 * and HMineModel_Factory calls them after construction.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HMineModel_MembersInjector implements MembersInjector<HMineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HMineModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HMineModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HMineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HMineModel instance) {
    // One provider lookup each per call, Gson before Application.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(HMineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HMineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
