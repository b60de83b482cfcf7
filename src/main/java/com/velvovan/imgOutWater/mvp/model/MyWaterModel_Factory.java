/*
 * Produces MyWaterModel instances for Dagger. get passes the repository manager to the
 * constructor, then sets mGson and mApplication through MyWaterModel_MembersInjector. Every get
 * call returns a new model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWaterModel_Factory implements Factory<MyWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWaterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWaterModel get() {
    // The repository manager is a constructor argument handed to BaseModel, so it must be
    // available before the two field setters run.
    MyWaterModel instance = new MyWaterModel(repositoryManagerProvider.get());
    MyWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyWaterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyWaterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null.
   */
  public static MyWaterModel newMyWaterModel(IRepositoryManager repositoryManager) {
    return new MyWaterModel(repositoryManager);
  }
}
