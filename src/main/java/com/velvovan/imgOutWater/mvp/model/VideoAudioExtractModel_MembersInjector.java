/*
 * Sets the Gson and Application fields of a VideoAudioExtractModel that already exists.
 * injectMembers draws the values from the providers held here, while the static setters take
 * values directly and are what VideoAudioExtractModel_Factory calls. Writing the package-private
 * fields depends on this class being in the model's package.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAudioExtractModel_MembersInjector implements MembersInjector<VideoAudioExtractModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAudioExtractModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoAudioExtractModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAudioExtractModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoAudioExtractModel instance) {
    // On each call both providers are read again and their values replace the fields, including
    // fields that onDestroy has already cleared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoAudioExtractModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoAudioExtractModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
