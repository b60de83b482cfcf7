package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.e_2;

import e.b;

import f.a.a;

/**
 * Field injection for BgmModel. It relies on package-private fields in this package, in the order
 * mGson then mApplication.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BgmModel_MembersInjector implements b<BgmModel> {
  private final a<e_2> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public BgmModel_MembersInjector(a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b<BgmModel> create(a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new BgmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BgmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Static so the factory can call it directly on a new instance.
  public static void injectMGson(BgmModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BgmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
