/*
 * Makes ImageDetailModel objects by calling the constructor with the repository manager and then
 * setting mGson and mApplication through ImageDetailModel_MembersInjector's static methods.
 * Storing providers rather than values defers every lookup until get is called.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDetailModel_Factory implements Factory<ImageDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageDetailModel get() {
    // Creates a new instance per call, since this class caches nothing. The two fields stay null
    // until the next two lines run.
    ImageDetailModel instance = new ImageDetailModel(repositoryManagerProvider.get());
    ImageDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so callers get a model whose Gson and Application are null.
   */
  public static ImageDetailModel newImageDetailModel(IRepositoryManager repositoryManager) {
    return new ImageDetailModel(repositoryManager);
  }
}
