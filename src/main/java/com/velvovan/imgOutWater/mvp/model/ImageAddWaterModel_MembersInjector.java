/*
 * Assigns the Gson and Application fields of an existing ImageAddWaterModel in one of two ways:
 * through injectMembers with the stored providers, or through the static methods the factory calls
 * directly.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class ImageAddWaterModel_MembersInjector implements MembersInjector<ImageAddWaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageAddWaterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageAddWaterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageAddWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageAddWaterModel instance) {
    // Each call asks the providers again, Gson before Application. Values are stored as returned,
    // with no null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the model leaves that field
   * non-private.
   */
  public static void injectMGson(ImageAddWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageAddWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
