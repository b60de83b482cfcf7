/*
 * Builds ForgetPsdPresenter objects from six providers. The constructor, or create, only stores
 * the providers. get passes a FindPsdModel and an ActivityViewP to the ForgetPsdPresenter
 * constructor. It then passes the error handler, application, image loader and app manager to the
 * static inject methods of ForgetPsdPresenterMembersInjector. Each get call yields a new presenter
 * and requests fresh values from every provider.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.FindPsdModel;
import com.velvovan.imgOutWater.contract.ActivityViewP;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPsdPresenter_Factory implements Factory<ForgetPsdPresenter> {
  private final Provider<FindPsdModel> modelProvider;

  // Provides the ActivityViewP passed as the presenter's second constructor argument.
  private final Provider<ActivityViewP> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPsdPresenter_Factory(Provider<FindPsdModel> modelProvider,
      Provider<ActivityViewP> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ForgetPsdPresenter get() {
    // Construction comes first because the inject calls need an existing instance; the presenter's
    // constructor therefore runs before those four values are handed over.
    ForgetPsdPresenter instance = new ForgetPsdPresenter(modelProvider.get(), serviceProvider.get());
    ForgetPsdPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ForgetPsdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForgetPsdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForgetPsdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Wraps the providers in the constructor's order without calling them, which defers all object
  // creation to get.
  public static ForgetPsdPresenter_Factory create(
      Provider<FindPsdModel> modelProvider, Provider<ActivityViewP> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ForgetPsdPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
