/*
 * Connects a PayModel2 and a LoginView to a PayPresenter through Dagger's Factory contract,
 * pulling both from providers when get() is called rather than when the factory is created. After
 * construction it writes the error handler, application, image loader and app manager onto the
 * presenter, so the object returned is fully populated.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.PayModel2;
import com.velvovan.imgOutWater.contract.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new PayPresenter on each get(), then sets its four injected fields.
 */
public final class PayPresenterFactory implements Factory<PayPresenter> {
  /**
   * Not queried until get(); creating the factory itself requests nothing from any provider.
   */
  private final Provider<PayModel2> modelProvider;

  private final Provider<LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayPresenterFactory(Provider<PayModel2> modelProvider, Provider<LoginView> viewProvider,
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
  public PayPresenter get() {
    // The model is requested before the view because arguments are evaluated left to right. An
    // exception from either aborts get() before any field is assigned.
    PayPresenter instance = new PayPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Equivalent to the public constructor; both leave the providers unchecked.
   */
  public static PayPresenterFactory create(Provider<PayModel2> modelProvider, Provider<LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
