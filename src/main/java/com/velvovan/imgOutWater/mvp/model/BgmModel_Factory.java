package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.c.k;

import e.c.b;

import f.a.a;

/**
 * Each get() creates a separate BgmModel; the providers are read on every call.
 */
public final class BgmModel_Factory implements b<BgmModel> {
  private final a<k> repositoryManagerProvider;

  private final a<e_2> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public BgmModel_Factory(
      a<k> repositoryManagerProvider,
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BgmModel get() {
    // The constructor needs the repository manager; the two fields are set afterwards. The same
    // steps live in injectMembers, so keep both in step.
    BgmModel instance = newBgmModel(repositoryManagerProvider.get());
    BgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BgmModel_Factory create(
      a<k> repositoryManagerProvider,
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new BgmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BgmModel newBgmModel(k repositoryManager) {
    return new BgmModel(repositoryManager);
  }
}
