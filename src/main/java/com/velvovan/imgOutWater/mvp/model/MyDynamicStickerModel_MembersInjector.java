/*
 * Populates the Gson and Application fields of a MyDynamicStickerModel. The factory calls the two
 * static setters with values it has already taken from its own providers, while injectMembers
 * takes them from the providers stored in this injector.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicStickerModel_MembersInjector implements MembersInjector<MyDynamicStickerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDynamicStickerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyDynamicStickerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDynamicStickerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyDynamicStickerModel instance) {
    // Every call pulls both values from the providers again rather than caching them here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyDynamicStickerModel instance, Gson mGson) {
    // Assigns the field directly, storing the value without any checks.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyDynamicStickerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
