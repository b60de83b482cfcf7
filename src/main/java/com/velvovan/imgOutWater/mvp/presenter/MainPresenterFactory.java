/*
 * Supplies MainPresenter instances for Dagger from six providers stored at construction. Each
 * get() obtains a HomeModel2 and a CaseView for the constructor. It then routes the error handler,
 * Application, ImageLoader and AppManager through MainPresenterMembersInjector onto the fresh
 * object. No instance is cached, so two calls give two presenters.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.HomeModel2;
import com.velvovan.imgOutWater.contract.CaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<HomeModel2> modelProvider;

  /**
   * Yields the CaseView that becomes the presenter's second constructor argument.
   */
  private final Provider<CaseView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers only; their get() methods are first called inside this factory's
   * get(), so a null provider shows up there as a NullPointerException.
   */
  public MainPresenterFactory(
      Provider<HomeModel2> modelProvider,
      Provider<CaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Constructor arguments are fetched before the injected ones, since the presenter must exist
    // to receive field values.
    MainPresenter instance = new MainPresenter(modelProvider.get(), repositoryProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, taking the providers in the same order.
   */
  public static MainPresenterFactory create(Provider<HomeModel2> modelProvider,
      Provider<CaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
