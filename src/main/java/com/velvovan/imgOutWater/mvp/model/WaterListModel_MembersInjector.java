/*
 * Sets the Gson and Application fields on a WaterListModel that is already built, fetching each
 * value from its provider at injection time. WaterListModel_Factory calls the static setters here
 * right after construction.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterListModel_MembersInjector implements MembersInjector<WaterListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaterListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WaterListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaterListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the field is visible within this
   * package.
   */
  public static void injectMGson(WaterListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaterListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
