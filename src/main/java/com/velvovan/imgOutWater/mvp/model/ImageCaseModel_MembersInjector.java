/*
 * Sets the Gson and Application fields on an existing ImageCaseModel. It uses either the stored
 * providers in injectMembers or values passed straight to the static setters.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class ImageCaseModel_MembersInjector implements MembersInjector<ImageCaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageCaseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageCaseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageCaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageCaseModel instance) {
    // Every call re-reads both providers, Gson before Application, and stores each result
    // unchecked.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly; making the field private in the model would stop this from
   * compiling.
   */
  public static void injectMGson(ImageCaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageCaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
