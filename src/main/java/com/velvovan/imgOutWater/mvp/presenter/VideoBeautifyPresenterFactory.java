/*
 * Connects a VipModel and a ProfileView to a new VideoBeautifyPresenter on each get(), then writes
 * the error handler, application, image loader and app manager into its m-prefixed fields. The six
 * providers are fixed when the factory is made. They are read only inside get(), one value each
 * per call.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.VipModel;
import com.velvovan.imgOutWater.contract.ProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new VideoBeautifyPresenter on every get() and fills its four shared members.
 */
public final class VideoBeautifyPresenterFactory implements Factory<VideoBeautifyPresenter> {
  /**
   * Source of the VipModel constructor argument; how this provider is bound decides whether
   * presenters share one model.
   */
  private final Provider<VipModel> modelProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers without calling or checking them.
   */
  public VideoBeautifyPresenterFactory(Provider<VipModel> modelProvider, Provider<ProfileView> viewProvider,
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
  public VideoBeautifyPresenter get() {
    // The model comes before the view by left-to-right evaluation. A failure here stops get()
    // before any field is touched.
    VideoBeautifyPresenter instance = new VideoBeautifyPresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Same as invoking the constructor with these six providers.
   */
  public static VideoBeautifyPresenterFactory create(Provider<VipModel> modelProvider, Provider<ProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoBeautifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
