/*
 * Lets Dagger build a QuestionModel on demand. get calls the constructor with the repository
 * manager, then writes the Gson and Application fields through QuestionModel_MembersInjector. The
 * constructor has to run first, because the fields can only be set on an instance that already
 * exists.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionModel_Factory implements Factory<QuestionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public QuestionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuestionModel get() {
    // Each get call builds a new model and reads all three providers once.
    QuestionModel instance = new QuestionModel(repositoryManagerProvider.get());
    QuestionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuestionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuestionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so the returned model keeps null Gson and Application fields until
   * something injects them.
   */
  public static QuestionModel newQuestionModel(IRepositoryManager repositoryManager) {
    return new QuestionModel(repositoryManager);
  }
}
