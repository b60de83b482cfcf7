package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.c.k;

import e.c.b;

import f.a.a;

/**
 * Every get() builds a fresh AboutModel and reads each provider again, so nothing is cached here.
 */
public final class AboutModel_Factory implements b<AboutModel> {
  private final a<k> repositoryManagerProvider;

  private final a<e_2> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public AboutModel_Factory(
      a<k> repositoryManagerProvider,
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutModel get() {
    // The constructor argument comes first, then the fields. These field steps mirror
    // injectMembers, so add any new injected field in both places.
    AboutModel instance = newAboutModel(repositoryManagerProvider.get());
    AboutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutModel_Factory create(
      a<k> repositoryManagerProvider,
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new AboutModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AboutModel newAboutModel(k repositoryManager) {
    return new AboutModel(repositoryManager);
  }
}
