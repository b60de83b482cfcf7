/*
 * Builds VideoCasePresenter objects from a ThemeModel and a GalleryView. The error handler,
 * application, image loader and app manager are assigned to the presenter's fields once the
 * constructor has returned. Every get() call yields a separate presenter, and the factory carries
 * no state beyond its six final providers.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.ThemeModel;
import com.velvovan.imgOutWater.contract.GalleryView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new VideoCasePresenter on every get() and fills its four shared members.
 */
public final class VideoCasePresenterFactory implements Factory<VideoCasePresenter> {
  private final Provider<ThemeModel> modelProvider;

  /**
   * Provides the GalleryView passed as the second constructor argument.
   */
  private final Provider<GalleryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns each provider to its final field; nothing is fetched yet.
   */
  public VideoCasePresenterFactory(Provider<ThemeModel> modelProvider, Provider<GalleryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Overrides Factory.get; each call asks every provider once.
   */
  @Override
  public VideoCasePresenter get() {
    VideoCasePresenter instance = new VideoCasePresenter(modelProvider.get(), viewProvider.get());
    // These writes follow construction, so the VideoCasePresenter constructor runs before
    // mErrorHandler, mApplication, mImageLoader and mAppManager receive values from this factory.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static wrapper around the constructor, with parameters in the same order.
   */
  public static VideoCasePresenterFactory create(Provider<ThemeModel> modelProvider, Provider<GalleryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoCasePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
