/*
 * Fills in the Gson and Application fields of an ImageBeautifyModel that already exists. It does
 * this through injectMembers with the stored providers, or through the static setters that the
 * factory calls itself.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class ImageBeautifyModel_MembersInjector implements MembersInjector<ImageBeautifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageBeautifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageBeautifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageBeautifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageBeautifyModel instance) {
    // Providers are queried on every call, Gson first. Whatever they return, null included, is
    // written to the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, which only works because the field is package-private in the same
   * package.
   */
  public static void injectMGson(ImageBeautifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageBeautifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
