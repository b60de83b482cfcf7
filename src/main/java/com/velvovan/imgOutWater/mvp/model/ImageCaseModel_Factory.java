/*
 * Produces ImageCaseModel objects in two steps. The constructor receives the repository manager
 * first, then the two static injector calls set Gson and Application on the new object. The three
 * providers are held rather than their values, so lookups happen inside get.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCaseModel_Factory implements Factory<ImageCaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageCaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageCaseModel get() {
    // The fields are still null at this point, so code in the model's constructor cannot rely on
    // them.
    ImageCaseModel instance = new ImageCaseModel(repositoryManagerProvider.get());
    ImageCaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageCaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageCaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageCaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, with no field injection, so the returned model has null Gson and
   * Application.
   */
  public static ImageCaseModel newImageCaseModel(IRepositoryManager repositoryManager) {
    return new ImageCaseModel(repositoryManager);
  }
}
