/*
 * Fills the Gson and Application fields of an existing SaveAudioModel, using two providers held
 * here. injectMembers reads each provider once per call and passes the values to the static
 * setters, which SaveAudioModel_Factory also calls directly right after construction.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveAudioModel_MembersInjector implements MembersInjector<SaveAudioModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SaveAudioModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SaveAudioModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaveAudioModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SaveAudioModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes only work because this class shares SaveAudioModel's package and the field
   * has package access.
   */
  public static void injectMGson(SaveAudioModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SaveAudioModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
