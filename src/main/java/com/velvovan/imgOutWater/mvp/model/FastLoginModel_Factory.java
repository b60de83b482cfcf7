/*
 * Builds FastLoginModel instances for injection. get() constructs the model with a repository
 * manager from its provider. It then sets mGson and mApplication through
 * FastLoginModel_MembersInjector's static setters, in that order, before returning it. A new model
 * is made on every get(). The static create method and the constructor only store the three
 * providers; nothing is fetched from them until get() is called.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastLoginModel_Factory implements Factory<FastLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FastLoginModel get() {
    // Construction first, because the repository manager can only enter through the constructor;
    // the later setters need an existing instance.
    FastLoginModel instance = newFastLoginModel(repositoryManagerProvider.get());
    FastLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FastLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FastLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FastLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FastLoginModel newFastLoginModel(IRepositoryManager repositoryManager) {
    return new FastLoginModel(repositoryManager);
  }
}
