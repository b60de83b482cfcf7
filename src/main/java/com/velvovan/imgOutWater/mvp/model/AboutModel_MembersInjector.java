package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.e_2;

import e.b;

import f.a.a;

/**
 * Fills already-built AboutModel instances, in the same order the factory uses: mGson, then
 * mApplication.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutModel_MembersInjector implements b<AboutModel> {
  private final a<e_2> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public AboutModel_MembersInjector(a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b<AboutModel> create(
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new AboutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Static so the factory can assign fields without an injector instance.
  public static void injectMGson(AboutModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
