/*
 * Fills the Gson and Application fields of an existing QuestionModel, using two providers held
 * here. injectMembers reads each provider once per call and passes the values to the static
 * setters, which QuestionModel_Factory also calls directly right after construction.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionModel_MembersInjector implements MembersInjector<QuestionModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public QuestionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuestionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QuestionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes only work because this class shares QuestionModel's package and the field
   * has package access.
   */
  public static void injectMGson(QuestionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuestionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
