/*
 * Builds SaveVideoModel instances for Dagger. get() first calls the constructor with the
 * repository manager, then sets mGson and mApplication through the members injector's static
 * setters. Every get() asks all three providers again and returns a new model, so nothing is
 * cached here.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveVideoModel_Factory implements Factory<SaveVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SaveVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SaveVideoModel get() {
    // Fields are written only after the constructor returns, so both injected fields are still
    // null while the constructor runs.
    SaveVideoModel instance = new SaveVideoModel(repositoryManagerProvider.get());
    SaveVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SaveVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does the same as calling the constructor with the same three providers.
   */
  public static SaveVideoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SaveVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication null until something
   * injects them.
   */
  public static SaveVideoModel newSaveVideoModel(IRepositoryManager repositoryManager) {
    return new SaveVideoModel(repositoryManager);
  }
}
