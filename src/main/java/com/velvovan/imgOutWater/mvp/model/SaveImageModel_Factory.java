/*
 * Lets Dagger build a SaveImageModel on demand. get calls the constructor with the repository
 * manager, then writes the Gson and Application fields through SaveImageModel_MembersInjector. The
 * constructor has to run first, because the fields can only be set on an instance that already
 * exists.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveImageModel_Factory implements Factory<SaveImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SaveImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SaveImageModel get() {
    // Each get call builds a new model and reads all three providers once.
    SaveImageModel instance = new SaveImageModel(repositoryManagerProvider.get());
    SaveImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SaveImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SaveImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaveImageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so the returned model keeps null Gson and Application fields until
   * something injects them.
   */
  public static SaveImageModel newSaveImageModel(IRepositoryManager repositoryManager) {
    return new SaveImageModel(repositoryManager);
  }
}
