/*
 * Produces StickerDetailModel for Dagger by running the constructor with a repository manager,
 * then calling the members injector's static setters for mGson and mApplication. No instance is
 * cached: each get() reads all three providers and returns a new model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickerDetailModel_Factory implements Factory<StickerDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StickerDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StickerDetailModel get() {
    // Construction comes first and field injection second, so neither injected field can be used
    // during the constructor.
    StickerDetailModel instance = new StickerDetailModel(repositoryManagerProvider.get());
    StickerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StickerDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the public constructor with the same three providers.
   */
  public static StickerDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StickerDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses both setters, leaving mGson and mApplication null on the returned model.
   */
  public static StickerDetailModel newStickerDetailModel(IRepositoryManager repositoryManager) {
    return new StickerDetailModel(repositoryManager);
  }
}
