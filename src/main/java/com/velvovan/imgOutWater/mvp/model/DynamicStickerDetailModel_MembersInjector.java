/*
 * Sets DynamicStickerDetailModel's mGson and mApplication from two Providers, either through
 * injectMembers on an existing instance or through the static inject methods that
 * DynamicStickerDetailModel_Factory calls directly. These direct field writes depend on both
 * fields staying non-private in this package.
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
public final class DynamicStickerDetailModel_MembersInjector implements MembersInjector<DynamicStickerDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicStickerDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicStickerDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicStickerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicStickerDetailModel instance) {
    // Gson is injected before Application, and each provider is asked exactly once per instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DynamicStickerDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicStickerDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
