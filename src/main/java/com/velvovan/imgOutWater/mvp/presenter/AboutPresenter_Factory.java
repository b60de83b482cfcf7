/*
 * Assembles an AboutPresenter in two steps: the constructor receives the AccountLogoutModel and
 * LogoutView, then four framework objects are written straight into its fields. Each get() returns
 * a new presenter and calls all six providers anew, so any sharing of those objects comes from the
 * providers. The static create method and the constructor are interchangeable.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.AccountLogoutModel;
import com.velvovan.imgOutWater.contract.LogoutView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a AboutPresenter from its model and view, then sets its injected fields.
 */
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AccountLogoutModel> modelProvider;

  private final Provider<LogoutView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenter_Factory(Provider<AccountLogoutModel> modelProvider, Provider<LogoutView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutPresenter get() {
    // Constructor injection comes first, so errorHandler, application, imageLoader and appManager
    // are still unset while AboutPresenter's constructor runs and must not be used there.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    // Direct writes need these fields to be reachable from this package; values are not
    // null-checked, so a null from a provider lands in the field.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Does the same as the constructor; the providers are stored, not called, so nothing is resolved
   * until get().
   */
  public static AboutPresenter_Factory create(Provider<AccountLogoutModel> modelProvider,
      Provider<LogoutView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
