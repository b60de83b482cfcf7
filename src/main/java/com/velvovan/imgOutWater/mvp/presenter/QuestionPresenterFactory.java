/*
 * Creates QuestionPresenter objects by passing a QuestionModel2 and a PermissionView2 into the
 * constructor, then assigning the error handler, application, image loader and app manager to the
 * new instance. All six providers are captured when the factory is created, but none is consulted
 * until get() runs. Every get() call then consults each provider once.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.QuestionModel2;
import com.velvovan.imgOutWater.contract.PermissionView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a QuestionPresenter from its model and view, then sets its injected fields.
 */
public final class QuestionPresenterFactory implements Factory<QuestionPresenter> {
  private final Provider<QuestionModel2> modelProvider;

  /**
   * Provides the PermissionView2 given as the second constructor argument.
   */
  private final Provider<PermissionView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QuestionPresenterFactory(Provider<QuestionModel2> modelProvider, Provider<PermissionView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a newly constructed presenter each time; the factory stores no instance between calls.
   */
  @Override
  public QuestionPresenter get() {
    QuestionPresenter instance = new QuestionPresenter(modelProvider.get(), viewProvider.get());
    // These four writes happen in declaration order after the constructor. An exception from a
    // later provider leaves earlier fields set on an instance that is never returned.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static QuestionPresenterFactory create(Provider<QuestionModel2> modelProvider,
      Provider<PermissionView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuestionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
