/*
 * Dagger Factory for BgmModel: get() constructs the model with the repository manager provider's
 * value and then sets mGson and mApplication via BgmModel_MembersInjector, so each call yields a
 * new, injected BgmModel. The static create() returns a fresh factory over the three providers,
 * and newBgmModel gives a model with its injected fields unset.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BgmModel_Factory implements Factory<BgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BgmModel get() {
    // Constructing first is required, since the injector writes into an existing object; each
    // provider is read once per get().
    BgmModel instance = newBgmModel(repositoryManagerProvider.get());
    BgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BgmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BgmModel newBgmModel(IRepositoryManager repositoryManager) {
    return new BgmModel(repositoryManager);
  }
}
