/*
 * Fills the Gson and Application fields of a VideoAddShapeModel that has already been constructed.
 * injectMembers fetches the values from the held providers, while the static setters receive
 * values directly and are the route VideoAddShapeModel_Factory takes. The package-private fields
 * can only be assigned from here because this class shares the model's package.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAddShapeModel_MembersInjector implements MembersInjector<VideoAddShapeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAddShapeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoAddShapeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAddShapeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoAddShapeModel instance) {
    // Fresh provider values replace both fields on every call, including on a model that onDestroy
    // has already cleared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoAddShapeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoAddShapeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
