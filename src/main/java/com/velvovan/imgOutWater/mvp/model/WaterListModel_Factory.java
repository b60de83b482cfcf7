/*
 * Builds WaterListModel instances for Dagger. The repository manager goes into the constructor,
 * then Gson and the Application are written into fields through WaterListModel_MembersInjector.
 * Each get() call asks all three providers again and returns a new instance; nothing is cached
 * here.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterListModel_Factory implements Factory<WaterListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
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
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this skips field injection, so mGson and mApplication stay as construction
   * leaves them.
   */
  public static WaterListModel newWaterListModel(IRepositoryManager repositoryManager) {
    return new WaterListModel(repositoryManager);
  }
}
