package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.LoginModel2;
import com.velvovan.imgOutWater.feature.contract.LoginActivityView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new LoginPresenter per get() call, pulling one value from each of the six providers
 * in field order.
 */
public final class LoginPresenterFactory implements b<LoginPresenter> {
  private final a<LoginModel2> modelProvider;

  private final a<LoginActivityView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> appManagerProvider;

  private final a<f_2> imageLoaderProvider;

  public LoginPresenterFactory(
      a<LoginModel2> modelProvider,
      a<LoginActivityView> repositoryProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LoginPresenter get() {
    // Construction comes first because the four setters below need an existing instance. During
    // the constructor, those fields have not yet been set by this factory.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), repositoryProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same effect as calling the constructor directly. No provider is invoked until get() builds a
   * presenter, so dependency failures appear there instead.
   */
  public static LoginPresenterFactory create(a<LoginModel2> modelProvider,
      a<LoginActivityView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new LoginPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
