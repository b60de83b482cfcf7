/*
 * Creates SubWaterModel for Dagger in two steps: it calls the constructor with the repository
 * manager, then assigns mGson and mApplication through SubWaterModel_MembersInjector's static
 * setters. The providers are asked again on each get(), and every call returns a new model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubWaterModel_Factory implements Factory<SubWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubWaterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubWaterModel get() {
    // The fields are set after construction, so the constructor sees both of them as null.
    SubWaterModel instance = new SubWaterModel(repositoryManagerProvider.get());
    SubWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubWaterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubWaterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without running either setter, so its mGson and mApplication stay null unless
   * injected later.
   */
  public static SubWaterModel newSubWaterModel(IRepositoryManager repositoryManager) {
    return new SubWaterModel(repositoryManager);
  }
}
