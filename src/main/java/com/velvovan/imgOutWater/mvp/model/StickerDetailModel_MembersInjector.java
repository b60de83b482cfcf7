/*
 * Writes Gson and Application into a StickerDetailModel after it has been built. injectMembers
 * draws both values from the providers held here, while the static setters accept values directly
 * and serve StickerDetailModel_Factory. Both setters assign package-private fields, which works
 * only because this class lives in the model's package.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickerDetailModel_MembersInjector implements MembersInjector<StickerDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StickerDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StickerDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StickerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StickerDetailModel instance) {
    // Reads both providers on every call and replaces the current field values, including values
    // that onDestroy had set to null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StickerDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StickerDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
