/*
 * Turns six Dagger providers into ImageMosaicPresenter objects. The constructor receives an
 * EmptyModelC0 and an ActivityViewB0, and the error handler, application, image loader and app
 * manager follow as direct field writes. The factory holds no state besides its final providers,
 * so one factory can serve any number of get() calls.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.contract.ActivityViewB0;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call makes a fresh ImageMosaicPresenter; the fields are set here, after the constructor.
 */
public final class ImageMosaicPresenter_Factory implements Factory<ImageMosaicPresenter> {
  /**
   * Model provider; the same EmptyModelC0 type also feeds VideoCutSizePresenter_Factory in this
   * package.
   */
  private final Provider<EmptyModelC0> modelProvider;

  private final Provider<ActivityViewB0> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ImageMosaicPresenter_Factory(Provider<EmptyModelC0> modelProvider,
      Provider<ActivityViewB0> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each final field is assigned exactly once here, so the set of providers cannot change after
    // construction.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ImageMosaicPresenter get() {
    ImageMosaicPresenter instance = new ImageMosaicPresenter(modelProvider.get(), viewProvider.get());
    // The field writes run in this fixed order. If, say, the image loader provider throws, the
    // error handler and application are already set on an instance that is then discarded.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static ImageMosaicPresenter_Factory create(Provider<EmptyModelC0> modelProvider,
      Provider<ActivityViewB0> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageMosaicPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
