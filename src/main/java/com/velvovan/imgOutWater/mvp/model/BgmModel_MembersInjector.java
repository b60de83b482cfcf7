/*
 * Assigns BgmModel's mGson and mApplication from two Providers, through injectMembers on an
 * existing instance or through the static inject methods that BgmModel_Factory calls directly. The
 * direct field writes only compile while those fields stay non-private in this package.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BgmModel_MembersInjector implements MembersInjector<BgmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BgmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BgmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BgmModel instance) {
    // Gson is written first, then Application, one provider call each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BgmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BgmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
