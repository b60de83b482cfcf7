/*
 * Builds ImageAddWaterModel objects for Dagger in two steps: the constructor receives the
 * repository manager, then the static injector methods fill the Gson and Application fields.
 * Providers are kept instead of values, so each dependency is resolved only when get runs.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageAddWaterModel_Factory implements Factory<ImageAddWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageAddWaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageAddWaterModel get() {
    // A new model is built on every call, since this factory keeps no instance of its own.
    ImageAddWaterModel instance = new ImageAddWaterModel(repositoryManagerProvider.get());
    ImageAddWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageAddWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageAddWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageAddWaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null. The fetch methods still work,
   * because they use only the repository manager.
   */
  public static ImageAddWaterModel newImageAddWaterModel(IRepositoryManager repositoryManager) {
    return new ImageAddWaterModel(repositoryManager);
  }
}
