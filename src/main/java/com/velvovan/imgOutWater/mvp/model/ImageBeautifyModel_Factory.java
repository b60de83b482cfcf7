/*
 * Creates ImageBeautifyModel instances for Dagger: the constructor takes the repository manager,
 * then ImageBeautifyModel_MembersInjector sets the Gson and Application fields. Only providers are
 * stored, so every dependency is looked up at the moment get is called, not when the factory is
 * made.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageBeautifyModel_Factory implements Factory<ImageBeautifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageBeautifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageBeautifyModel get() {
    // Each call returns a new model; the factory holds no instance between calls.
    ImageBeautifyModel instance = new ImageBeautifyModel(repositoryManagerProvider.get());
    ImageBeautifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageBeautifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageBeautifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageBeautifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching its fields, so mGson and mApplication remain null.
   * getStickerList does not need them.
   */
  public static ImageBeautifyModel newImageBeautifyModel(IRepositoryManager repositoryManager) {
    return new ImageBeautifyModel(repositoryManager);
  }
}
