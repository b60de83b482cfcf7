/*
 * Supplies ImageDetailPresenter instances through Dagger's Factory interface. Six providers are
 * held for the factory's lifetime, and each get() draws one value from every one of them. Only the
 * model and view reach the presenter's constructor. The other four values are assigned to its
 * fields afterwards, so the constructor cannot rely on them.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.AccountBaseModel;
import com.velvovan.imgOutWater.contract.ActivityViewB0;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a ImageDetailPresenter from its model and view, then sets its injected fields.
 */
public final class ImageDetailPresenter_Factory implements Factory<ImageDetailPresenter> {
  /**
   * Read once per get() for the presenter's first constructor argument. Whether repeated calls
   * share one model depends on how this provider was bound.
   */
  private final Provider<AccountBaseModel> modelProvider;

  private final Provider<ActivityViewB0> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given with no null check, so a missing provider surfaces only when
   * get() runs.
   */
  public ImageDetailPresenter_Factory(Provider<AccountBaseModel> modelProvider, Provider<ActivityViewB0> viewProvider,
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
  public ImageDetailPresenter get() {
    // Arguments are evaluated left to right, so the model is fetched before the view. If either
    // provider throws, no presenter is returned.
    ImageDetailPresenter instance = new ImageDetailPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static ImageDetailPresenter_Factory create(Provider<AccountBaseModel> modelProvider,
      Provider<ActivityViewB0> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
