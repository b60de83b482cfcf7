/*
 * Creates MyDynamicStickerModel objects. get constructs one around the repository manager from its
 * provider, then injects mGson and mApplication via MyDynamicStickerModel_MembersInjector and
 * returns it. The static create wraps the three providers into a factory, and each get call yields
 * a separate model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicStickerModel_Factory implements Factory<MyDynamicStickerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDynamicStickerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyDynamicStickerModel get() {
    // Construction must come before the field setters, which write into the instance just made.
    MyDynamicStickerModel instance = new MyDynamicStickerModel(repositoryManagerProvider.get());
    MyDynamicStickerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyDynamicStickerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyDynamicStickerModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyDynamicStickerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; callers that use this must inject the fields themselves or accept them as
   * null.
   */
  public static MyDynamicStickerModel newMyDynamicStickerModel(IRepositoryManager repositoryManager) {
    return new MyDynamicStickerModel(repositoryManager);
  }
}
