/*
 * Builds MyWaterPresenter objects from six providers. The constructor, or create, only stores the
 * providers. get passes an EmptyModelQ0 and a ProgressView to the MyWaterPresenter constructor. It
 * then passes the error handler, application, image loader and app manager to the static inject
 * methods of MyWaterPresenterMembersInjector. Each get call produces a new presenter and requests
 * values from every provider again.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelQ0;
import com.velvovan.imgOutWater.contract.ProgressView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyWaterPresenter_Factory implements Factory<MyWaterPresenter> {
  private final Provider<EmptyModelQ0> modelProvider;

  // Provides the ProgressView used as the second constructor argument.
  private final Provider<ProgressView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyWaterPresenter_Factory(Provider<EmptyModelQ0> modelProvider,
      Provider<ProgressView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MyWaterPresenter get() {
    // The instance must exist before the inject calls, so the MyWaterPresenter constructor runs
    // without those four values.
    MyWaterPresenter instance = new MyWaterPresenter(modelProvider.get(), serviceProvider.get());
    MyWaterPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MyWaterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWaterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWaterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Keeps the constructor's parameter order and only stores the providers, deferring every lookup
  // to get.
  public static MyWaterPresenter_Factory create(
      Provider<EmptyModelQ0> modelProvider, Provider<ProgressView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyWaterPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
