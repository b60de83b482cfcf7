/*
 * Creates ImageOutModel objects by constructor injection of the repository manager, followed by
 * ImageOutModel_MembersInjector setting Gson and Application. Providers, not values, are stored,
 * so resolution happens inside each call to get.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageOutModel_Factory implements Factory<ImageOutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageOutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageOutModel get() {
    // Builds a new model on every call; the factory keeps no instance.
    ImageOutModel instance = new ImageOutModel(repositoryManagerProvider.get());
    ImageOutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageOutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageOutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageOutModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection. The model's network methods use only the repository manager, so they
   * still work while mGson and mApplication are null.
   */
  public static ImageOutModel newImageOutModel(IRepositoryManager repositoryManager) {
    return new ImageOutModel(repositoryManager);
  }
}
