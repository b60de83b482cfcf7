/*
 * Dagger Factory for AddRecordModel: get() builds the model from the repository manager provider,
 * then assigns mGson and mApplication through AddRecordModel_MembersInjector, returning a new
 * injected instance on each call. The static create() wraps the three providers in a new factory,
 * while newAddRecordModel yields a model whose injected fields are still unset.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecordModel_Factory implements Factory<AddRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddRecordModel get() {
    // The instance has to exist before the injector can write its fields; every provider's get()
    // is called once here per model.
    AddRecordModel instance = newAddRecordModel(repositoryManagerProvider.get());
    AddRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddRecordModel newAddRecordModel(IRepositoryManager repositoryManager) {
    return new AddRecordModel(repositoryManager);
  }
}
