/*
 * Produces VideoExtractPresenter instances for Dagger from six providers kept in final fields. In
 * get(), a VideoExtractModel2 and an ActivityViewD2 are fetched for the constructor. The error
 * handler, Application, ImageLoader and AppManager then follow through
 * VideoExtractPresenterMembersInjector in that order. The providers are queried again on every
 * call, so each get() yields a distinct presenter built from whatever the providers hand out at
 * that moment.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.VideoExtractModel2;
import com.velvovan.imgOutWater.contract.ActivityViewD2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoExtractPresenterFactory implements Factory<VideoExtractPresenter> {
  private final Provider<VideoExtractModel2> modelProvider;

  /**
   * Holds the ActivityViewD2 provider whose value becomes the second constructor argument.
   */
  private final Provider<ActivityViewD2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only stores references; no provider is called until get(), where a null
   * provider surfaces as a NullPointerException.
   */
  public VideoExtractPresenterFactory(
      Provider<VideoExtractModel2> modelProvider,
      Provider<ActivityViewD2> repositoryProvider,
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
  public VideoExtractPresenter get() {
    // The model and the ActivityViewD2 go to the constructor. The four injected fields
    // are set only after it returns, so this factory has not set them while the constructor runs.
    VideoExtractPresenter instance = new VideoExtractPresenter(modelProvider.get(), repositoryProvider.get());
    // The four injections are independent assignments, so their order here does not change the
    // result.
    VideoExtractPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoExtractPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoExtractPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoExtractPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand equivalent to the constructor, with identical parameter order.
   */
  public static VideoExtractPresenterFactory create(Provider<VideoExtractModel2> modelProvider,
      Provider<ActivityViewD2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoExtractPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
