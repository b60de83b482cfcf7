/*
 * Lets Dagger build a PolicyModel on demand. get calls the constructor with the repository
 * manager, then sets the Gson and Application fields through PolicyModel_MembersInjector. The
 * constructor must run first, because the fields can only be written on an instance that already
 * exists.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyModel_Factory implements Factory<PolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PolicyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PolicyModel get() {
    // Each get call builds a new model and reads all three providers once.
    PolicyModel instance = new PolicyModel(repositoryManagerProvider.get());
    PolicyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PolicyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PolicyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PolicyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so the returned model keeps null Gson and Application fields unless
   * someone sets them afterwards.
   */
  public static PolicyModel newPolicyModel(IRepositoryManager repositoryManager) {
    return new PolicyModel(repositoryManager);
  }
}
