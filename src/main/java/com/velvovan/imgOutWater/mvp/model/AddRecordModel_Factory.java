package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.c.k;

import e.c.b;

import f.a.a;

/**
 * Builds a new AddRecordModel on every get(), querying all three providers each time.
 */
public final class AddRecordModel_Factory implements b<AddRecordModel> {
  private final a<k> repositoryManagerProvider;

  private final a<e_2> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public AddRecordModel_Factory(
      a<k> repositoryManagerProvider,
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddRecordModel get() {
    // Construct first, then inject fields. This sequence duplicates injectMembers, so any new
    // injected field needs adding here too.
    AddRecordModel instance = newAddRecordModel(repositoryManagerProvider.get());
    AddRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddRecordModel_Factory create(
      a<k> repositoryManagerProvider,
      a<e_2> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new AddRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddRecordModel newAddRecordModel(k repositoryManager) {
    return new AddRecordModel(repositoryManager);
  }
}
