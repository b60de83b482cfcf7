package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import e.b;

import f.a.a;

public final class WaterListModel_MembersInjector implements b<WaterListModel> {
  private final a<Gson> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public WaterListModel_MembersInjector(
      a<Gson> mGsonProvider, a<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b<WaterListModel> create(
      a<Gson> mGsonProvider, a<Application> mApplicationProvider) {
    return new WaterListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaterListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WaterListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaterListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
