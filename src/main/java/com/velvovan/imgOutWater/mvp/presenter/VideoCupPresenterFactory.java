/*
 * Pairs a UserModel with a WebView2 to construct a VideoCupPresenter, then sets its mErrorHandler,
 * mApplication, mImageLoader and mAppManager fields from the remaining providers. The values are
 * requested only when get() runs, in statement order. A provider that fails partway means no
 * presenter is returned to the caller.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.UserModel;
import com.velvovan.imgOutWater.contract.WebView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() produces a distinct VideoCupPresenter; no instance is stored.
 */
public final class VideoCupPresenterFactory implements Factory<VideoCupPresenter> {
  /**
   * Supplies the UserModel constructor argument on each get().
   */
  private final Provider<UserModel> modelProvider;

  private final Provider<WebView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers exactly as passed; no provider is called during construction.
   */
  public VideoCupPresenterFactory(Provider<UserModel> modelProvider,
      Provider<WebView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public VideoCupPresenter get() {
    // Arguments are evaluated left to right, so the UserModel is obtained before the WebView2.
    VideoCupPresenter instance = new VideoCupPresenter(modelProvider.get(), viewProvider.get());
    // Direct writes like these require the four fields to be visible within this package.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static VideoCupPresenterFactory create(
      Provider<UserModel> modelProvider, Provider<WebView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoCupPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
