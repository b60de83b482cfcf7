/*
 * Creates VideoCutSizePresenter objects from an EmptyModelC0 and an ActivityViewB0, the same model
 * and view types used for ImageMosaicPresenter in this package. After construction the error
 * handler, application, image loader and app manager are assigned to the presenter's unprefixed
 * fields, and the finished instance is returned.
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
 * Each get() produces a distinct VideoCutSizePresenter; no instance is stored.
 */
public final class VideoCutSizePresenter_Factory implements Factory<VideoCutSizePresenter> {
  /**
   * Source of the EmptyModelC0 constructor argument.
   */
  private final Provider<EmptyModelC0> modelProvider;

  private final Provider<ActivityViewB0> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers in final fields; none is invoked until get().
   */
  public VideoCutSizePresenter_Factory(Provider<EmptyModelC0> modelProvider,
      Provider<ActivityViewB0> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public VideoCutSizePresenter get() {
    // The model is requested before the view. If either provider throws, the field assignments
    // below never run.
    VideoCutSizePresenter instance = new VideoCutSizePresenter(modelProvider.get(), viewProvider.get());
    // Assigned after the constructor returns, so the presenter constructor cannot use
    // errorHandler, application, imageLoader or appManager as set here.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static creation path that forwards all six providers to the constructor unchanged.
   */
  public static VideoCutSizePresenter_Factory create(
      Provider<EmptyModelC0> modelProvider, Provider<ActivityViewB0> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoCutSizePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
