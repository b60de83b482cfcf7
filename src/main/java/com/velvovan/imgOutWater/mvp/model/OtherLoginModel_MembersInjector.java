/*
 * Fills the Gson and Application fields of an existing OtherLoginModel for Dagger, using two
 * providers this injector holds. injectMembers reads each provider once per call and passes the
 * values to the static setters, which other code can also call directly with values it already
 * has.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherLoginModel_MembersInjector
    implements MembersInjector<OtherLoginModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public OtherLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OtherLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OtherLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OtherLoginModel instance) {
    // Each call asks both providers again, so whether two models share one Gson depends on how
    // those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly instead of through a setter, which only works because this class
   * sits in the model's package and the field has package access.
   */
  public static void injectMGson(OtherLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OtherLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
