/*
 * Creates VideoAudioExtractModel for Dagger. get() first runs the constructor with the repository
 * manager, then sets mGson and mApplication through VideoAudioExtractModel_MembersInjector's
 * static setters. The providers are asked again on every call, and each get() returns a new model,
 * so any sharing has to come from whatever wraps this factory.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAudioExtractModel_Factory implements Factory<VideoAudioExtractModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAudioExtractModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoAudioExtractModel get() {
    // Injection happens after construction, so both fields are still null inside the constructor.
    VideoAudioExtractModel instance = new VideoAudioExtractModel(repositoryManagerProvider.get());
    VideoAudioExtractModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoAudioExtractModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the public constructor given the same three
   * providers.
   */
  public static VideoAudioExtractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAudioExtractModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves out field injection, so mGson and mApplication remain null on the returned model.
   */
  public static VideoAudioExtractModel newVideoAudioExtractModel(IRepositoryManager repositoryManager) {
    return new VideoAudioExtractModel(repositoryManager);
  }
}
