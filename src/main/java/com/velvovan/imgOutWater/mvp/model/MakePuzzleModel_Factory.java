/*
 * Supplies MakePuzzleModel instances. get builds a new model from the repository manager provider,
 * then fills mGson and mApplication through MakePuzzleModel_MembersInjector before returning it,
 * so a model from get is never half-populated.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakePuzzleModel_Factory implements Factory<MakePuzzleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakePuzzleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MakePuzzleModel get() {
    // The repository manager goes in through the constructor because BaseModel's constructor takes
    // it; the other two are fields and can only be set once the object exists.
    MakePuzzleModel instance = new MakePuzzleModel(repositoryManagerProvider.get());
    MakePuzzleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MakePuzzleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MakePuzzleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MakePuzzleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving both fields null.
   */
  public static MakePuzzleModel newMakePuzzleModel(IRepositoryManager repositoryManager) {
    return new MakePuzzleModel(repositoryManager);
  }
}
