/*
 * Builds VideoAddWaterModel for Dagger by constructing it with the repository manager, then
 * assigning mGson and mApplication through VideoAddWaterModel_MembersInjector's static setters.
 * The providers are consulted on every get(), and each call returns a new model rather than a
 * shared one.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAddWaterModel_Factory implements Factory<VideoAddWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAddWaterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoAddWaterModel get() {
    // The constructor runs before either field is set, so it cannot rely on mGson or mApplication.
    VideoAddWaterModel instance = new VideoAddWaterModel(repositoryManagerProvider.get());
    VideoAddWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoAddWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoAddWaterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoAddWaterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model that no setter has touched, so mGson and mApplication stay null on it.
   */
  public static VideoAddWaterModel newVideoAddWaterModel(IRepositoryManager repositoryManager) {
    return new VideoAddWaterModel(repositoryManager);
  }
}
