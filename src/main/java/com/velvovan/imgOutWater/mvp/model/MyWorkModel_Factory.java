/*
 * Makes MyWorkModel instances. get constructs each one with a repository manager from its
 * provider, then fills the Gson and Application fields through MyWorkModel_MembersInjector. Every
 * get call returns a new model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWorkModel_Factory implements Factory<MyWorkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWorkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWorkModel get() {
    // Fields can only be injected into an object that exists, so construction with the repository
    // manager comes first.
    MyWorkModel instance = new MyWorkModel(repositoryManagerProvider.get());
    MyWorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyWorkModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyWorkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; mGson and mApplication remain null on the returned model.
   */
  public static MyWorkModel newMyWorkModel(IRepositoryManager repositoryManager) {
    return new MyWorkModel(repositoryManager);
  }
}
