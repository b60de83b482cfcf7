/*
 * Puts Gson and Application into a VideoAddWaterModel after construction. injectMembers obtains
 * the values from the providers stored here, and the static setters take values directly for
 * VideoAddWaterModel_Factory's use. These writes reach package-private fields, so this class must
 * stay in the model's package.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAddWaterModel_MembersInjector implements MembersInjector<VideoAddWaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAddWaterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoAddWaterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAddWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoAddWaterModel instance) {
    // Re-reads both providers on each call and overwrites the fields, even ones that onDestroy has
    // already reset to null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoAddWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoAddWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
