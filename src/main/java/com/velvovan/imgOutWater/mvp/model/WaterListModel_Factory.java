package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import e.c.b;

import f.a.a;

public final class WaterListModel_Factory implements b<WaterListModel> {
  private final a<k> repositoryManagerProvider;

  private final a<Gson> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public WaterListModel_Factory(
      a<k> repositoryManagerProvider,
      a<Gson> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaterListModel get() {
    WaterListModel instance = new WaterListModel(repositoryManagerProvider.get());
    WaterListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaterListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaterListModel_Factory create(
      a<k> repositoryManagerProvider,
      a<Gson> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new WaterListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WaterListModel newWaterListModel(k repositoryManager) {
    return new WaterListModel(repositoryManager);
  }
}
