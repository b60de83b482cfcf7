/*
 * Dagger Factory for DynamicStickerDetailModel: get() constructs the model from the repository
 * manager provider, then sets its mGson and mApplication fields through
 * DynamicStickerDetailModel_MembersInjector, so each get() returns a new, fully injected instance.
 * The static create() builds a factory over the three providers, and newDynamicStickerDetailModel
 * returns a bare model whose injected fields are still null.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicStickerDetailModel_Factory implements Factory<DynamicStickerDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicStickerDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicStickerDetailModel get() {
    // Construction precedes injection because the injector needs an existing object to write into;
    // each of the three providers is consulted once per get().
    DynamicStickerDetailModel instance = newDynamicStickerDetailModel(repositoryManagerProvider.get());
    DynamicStickerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicStickerDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicStickerDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicStickerDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicStickerDetailModel newDynamicStickerDetailModel(IRepositoryManager repositoryManager) {
    return new DynamicStickerDetailModel(repositoryManager);
  }
}
