/*
 * Builds ImageCasePresenter objects, passing a DownloadModel and a ShareModel to the constructor
 * and then filling its errorHandler, application, imageLoader and appManager fields. Each get()
 * makes a new presenter and queries every provider once.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.DownloadModel;
import com.velvovan.imgOutWater.contract.ShareModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call makes a fresh ImageCasePresenter; the fields are set here, after the constructor.
 */
public final class ImageCasePresenterFactory implements Factory<ImageCasePresenter> {
  private final Provider<DownloadModel> modelProvider;

  /**
   * Supplies the presenter's second constructor argument, a ShareModel.
   */
  private final Provider<ShareModel> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ImageCasePresenterFactory(Provider<DownloadModel> modelProvider,
      Provider<ShareModel> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ImageCasePresenter get() {
    // The model provider is called first, then the second provider; the injected fields are still
    // unset during construction, so the constructor cannot use them.
    ImageCasePresenter instance = new ImageCasePresenter(modelProvider.get(), viewProvider.get());
    // Direct writes in fixed order with no null checks; if a provider throws, the remaining fields
    // stay unset and no presenter is returned.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Same effect as the constructor; the providers are stored, not called, until get().
   */
  public static ImageCasePresenterFactory create(Provider<DownloadModel> modelProvider,
      Provider<ShareModel> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageCasePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
