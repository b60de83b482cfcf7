package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.e_2;

import e.b;

import f.a.a;

/**
 * Injects fields into an already-constructed DynamicStickerDetailModel. The assignments need its
 * fields to stay package-private and in this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicStickerDetailModel_MembersInjector implements b<DynamicStickerDetailModel> {
  private final a<e_2> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public DynamicStickerDetailModel_MembersInjector(a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b<DynamicStickerDetailModel> create(
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new DynamicStickerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicStickerDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Static so the factory can assign fields without creating an injector instance.
  public static void injectMGson(DynamicStickerDetailModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicStickerDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
