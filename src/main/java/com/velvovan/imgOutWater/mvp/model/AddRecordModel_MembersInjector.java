package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.e_2;

import e.b;

import f.a.a;

/**
 * Assigns injected fields on an existing AddRecordModel; this only works because the fields are
 * package-private and in this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddRecordModel_MembersInjector implements b<AddRecordModel> {
  private final a<e_2> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public AddRecordModel_MembersInjector(a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b<AddRecordModel> create(
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new AddRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Static so the factory can reuse it without creating an injector.
  public static void injectMGson(AddRecordModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
