/*
 * Supplies FodderModel instances. get() takes a repository manager from its provider and
 * constructs the model. It then assigns Gson and Application through the static setters of
 * FodderModel_MembersInjector before returning the populated instance. Each get() returns a new
 * FodderModel. create and the constructor only keep the providers for later use.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FodderModel_Factory implements Factory<FodderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FodderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FodderModel get() {
    // The repository manager has to go through the constructor, so the instance is built before
    // the two field setters run.
    FodderModel instance = newFodderModel(repositoryManagerProvider.get());
    FodderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FodderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FodderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FodderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FodderModel newFodderModel(IRepositoryManager repositoryManager) {
    return new FodderModel(repositoryManager);
  }
}
