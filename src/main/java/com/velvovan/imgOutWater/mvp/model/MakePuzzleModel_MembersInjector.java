/*
 * Assigns Gson and Application into a MakePuzzleModel after it is constructed. injectMembers pulls
 * values from the stored providers, while the static setters take values directly;
 * MakePuzzleModel_Factory uses the static setters.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakePuzzleModel_MembersInjector implements MembersInjector<MakePuzzleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakePuzzleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MakePuzzleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakePuzzleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MakePuzzleModel instance) {
    // Each call reads both providers again, so injecting a second time may replace the values
    // already in the model.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MakePuzzleModel instance, Gson mGson) {
    // Direct field write; it relies on the field being visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MakePuzzleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
