/*
 * Fills the Gson and Application fields of a SaveVideoModel that already exists. injectMembers
 * takes values from the stored providers, while the static setters take values directly and are
 * the path SaveVideoModel_Factory uses. Writing the package-private fields works only because this
 * class shares the model's package.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveVideoModel_MembersInjector implements MembersInjector<SaveVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SaveVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SaveVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaveVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SaveVideoModel instance) {
    // Each call fetches fresh values from both providers and overwrites the fields, even on a
    // model whose onDestroy has already cleared them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SaveVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SaveVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
