/*
 * Supplies HMineModel instances to injection. get() builds the model from a repository manager
 * taken from its provider. It then fills Gson and Application through HMineModel_MembersInjector's
 * static setters, so callers receive a populated model. A new instance is made on every get().
 * create and the constructor only keep the providers.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HMineModel_Factory implements Factory<HMineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HMineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HMineModel get() {
    // Construction comes first since the repository manager enters only through the constructor.
    HMineModel instance = newHMineModel(repositoryManagerProvider.get());
    HMineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HMineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HMineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HMineModel newHMineModel(IRepositoryManager repositoryManager) {
    return new HMineModel(repositoryManager);
  }
}
