/*
 * Lets Dagger build a SaveAudioModel on demand. get calls the constructor with the repository
 * manager, then writes the Gson and Application fields through SaveAudioModel_MembersInjector. The
 * constructor has to run first, because the fields can only be set on an instance that already
 * exists.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAudioModel_Factory implements Factory<SaveAudioModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SaveAudioModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SaveAudioModel get() {
    // Each get call builds a new model and reads all three providers once.
    SaveAudioModel instance = new SaveAudioModel(repositoryManagerProvider.get());
    SaveAudioModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SaveAudioModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SaveAudioModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaveAudioModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so the returned model keeps null Gson and Application fields until
   * something injects them.
   */
  public static SaveAudioModel newSaveAudioModel(IRepositoryManager repositoryManager) {
    return new SaveAudioModel(repositoryManager);
  }
}
