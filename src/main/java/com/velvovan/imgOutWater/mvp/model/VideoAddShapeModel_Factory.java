/*
 * Dagger factory for VideoAddShapeModel. get() builds the model with the repository manager and
 * then sets mGson and mApplication through VideoAddShapeModel_MembersInjector's static setters.
 * Nothing is held between calls: each get() reads all three providers again and returns a new
 * model.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAddShapeModel_Factory implements Factory<VideoAddShapeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAddShapeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoAddShapeModel get() {
    // Field injection runs only after the constructor, so both fields are null during
    // construction.
    VideoAddShapeModel instance = new VideoAddShapeModel(repositoryManagerProvider.get());
    VideoAddShapeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoAddShapeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoAddShapeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoAddShapeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both setters, so the returned model has null mGson and mApplication until something
   * injects them.
   */
  public static VideoAddShapeModel newVideoAddShapeModel(IRepositoryManager repositoryManager) {
    return new VideoAddShapeModel(repositoryManager);
  }
}
