/*
 * Sets the Gson and Application fields on an existing ImageOutModel, either from the held
 * providers through injectMembers or from explicit values through the static setters the factory
 * calls.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class ImageOutModel_MembersInjector implements MembersInjector<ImageOutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageOutModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageOutModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageOutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageOutModel instance) {
    // Re-queries both providers on each call, Gson before Application, and stores the results
    // without checking for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly from within the same package.
   */
  public static void injectMGson(ImageOutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageOutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
