/*
 * Fills the Gson and Application fields of an existing SaveImageModel, using two providers held
 * here. injectMembers reads each provider once per call and passes the values to the static
 * setters, which SaveImageModel_Factory also calls directly right after construction.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveImageModel_MembersInjector implements MembersInjector<SaveImageModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SaveImageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SaveImageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaveImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SaveImageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes only work because this class shares SaveImageModel's package and the field
   * has package access.
   */
  public static void injectMGson(SaveImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SaveImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
