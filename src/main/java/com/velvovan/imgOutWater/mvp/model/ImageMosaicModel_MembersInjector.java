/*
 * Sets Gson and Application on an ImageMosaicModel that has already been constructed.
 * injectMembers draws both values from the held providers, while the static setters take values
 * the caller, such as the factory, supplies.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class ImageMosaicModel_MembersInjector implements MembersInjector<ImageMosaicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageMosaicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageMosaicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageMosaicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageMosaicModel instance) {
    // Both providers are asked again on each call, Gson first, and each result is stored without a
    // null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the package-private field; this is the reason the model does not declare it
   * private.
   */
  public static void injectMGson(ImageMosaicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageMosaicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
