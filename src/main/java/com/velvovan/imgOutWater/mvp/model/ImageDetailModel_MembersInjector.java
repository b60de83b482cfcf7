/*
 * Gives an existing ImageDetailModel its Gson and Application. It sets both at once through
 * injectMembers with the held providers, or one field at a time through the static setters the
 * factory uses.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class ImageDetailModel_MembersInjector implements MembersInjector<ImageDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageDetailModel instance) {
    // Providers are called afresh each time, Gson first. Their results go in unchecked, so a null
    // is stored as null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field from the same package, with no check on the value.
   */
  public static void injectMGson(ImageDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
