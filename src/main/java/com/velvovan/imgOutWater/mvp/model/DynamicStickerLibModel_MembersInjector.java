/*
 * Writes the package-private mGson and mApplication fields of an existing DynamicStickerLibModel,
 * which is why it sits in the same package. injectMembers pulls both values from its providers.
 * The static injectMGson and injectMApplication take values already obtained, and the factory
 * calls them.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicStickerLibModel_MembersInjector
    implements MembersInjector<DynamicStickerLibModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicStickerLibModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicStickerLibModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicStickerLibModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicStickerLibModel instance) {
    // Each provider's get() runs once per call. Gson is assigned before Application, which matches
    // the order the factory uses.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(DynamicStickerLibModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DynamicStickerLibModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
