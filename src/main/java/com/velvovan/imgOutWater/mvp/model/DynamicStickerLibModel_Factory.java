/*
 * Supplies DynamicStickerLibModel instances to the dependency graph. get() takes a repository
 * manager from its provider and passes it to the constructor. It then sets the Gson and
 * Application fields through the static setters of DynamicStickerLibModel_MembersInjector, so the
 * model is complete before it is returned. Each get() builds a new model; whether the Gson and
 * Application objects are shared depends on the providers passed to create or the constructor.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicStickerLibModel_Factory implements Factory<DynamicStickerLibModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicStickerLibModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicStickerLibModel get() {
    // The model must exist before field injection can run, because the repository manager is a
    // constructor argument and the other two values are plain field writes on the instance.
    DynamicStickerLibModel instance =
        newDynamicStickerLibModel(repositoryManagerProvider.get());
    DynamicStickerLibModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicStickerLibModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicStickerLibModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicStickerLibModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicStickerLibModel newDynamicStickerLibModel(IRepositoryManager repositoryManager) {
    return new DynamicStickerLibModel(repositoryManager);
  }
}
