package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.c.k;

import e.c.b;

import f.a.a;

/**
 * A fresh DynamicStickerDetailModel is built on every get(); no instance is reused between calls.
 */
public final class DynamicStickerDetailModel_Factory implements b<DynamicStickerDetailModel> {
  private final a<k> repositoryManagerProvider;

  private final a<e_2> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public DynamicStickerDetailModel_Factory(
      a<k> repositoryManagerProvider,
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicStickerDetailModel get() {
    // Constructor argument first, then mGson, then mApplication. This duplicates injectMembers, so
    // a new injected field must be added both here and there.
    DynamicStickerDetailModel instance = newDynamicStickerDetailModel(repositoryManagerProvider.get());
    DynamicStickerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicStickerDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicStickerDetailModel_Factory create(
      a<k> repositoryManagerProvider,
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new DynamicStickerDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicStickerDetailModel newDynamicStickerDetailModel(k repositoryManager) {
    return new DynamicStickerDetailModel(repositoryManager);
  }
}
