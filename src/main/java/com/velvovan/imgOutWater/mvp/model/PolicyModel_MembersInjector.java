/*
 * Fills the Gson and Application fields of an existing PolicyModel, using two providers held here.
 * injectMembers reads each provider once per call and passes the values to the static setters,
 * which PolicyModel_Factory also calls directly after construction.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyModel_MembersInjector implements MembersInjector<PolicyModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PolicyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PolicyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PolicyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PolicyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes only work because this class shares PolicyModel's package and the field
   * has package access.
   */
  public static void injectMGson(PolicyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PolicyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
