/*
 * Builds ImageMosaicModel objects in two steps: the constructor receives the repository manager,
 * then static field setters from ImageMosaicModel_MembersInjector set Gson and Application. Each
 * provider is stored as is and only asked for its value inside get.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageMosaicModel_Factory implements Factory<ImageMosaicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageMosaicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageMosaicModel get() {
    // Every call to get makes a new model, and nothing is reused between calls.
    ImageMosaicModel instance = new ImageMosaicModel(repositoryManagerProvider.get());
    ImageMosaicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageMosaicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageMosaicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageMosaicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes the constructor-only path, so no provider is consulted and the Gson and Application
   * fields of the result stay null.
   */
  public static ImageMosaicModel newImageMosaicModel(IRepositoryManager repositoryManager) {
    return new ImageMosaicModel(repositoryManager);
  }
}
