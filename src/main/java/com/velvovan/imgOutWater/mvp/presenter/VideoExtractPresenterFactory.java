package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.VideoExtractModel2;
import com.velvovan.imgOutWater.feature.contract.VideoExtractActivityView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a brand-new VideoExtractPresenter from every get() call. Nothing is cached here, so
 * sharing one instance depends on how this factory is wrapped.
 */
public final class VideoExtractPresenterFactory implements b<VideoExtractPresenter> {
  private final a<VideoExtractModel2> modelProvider;

  private final a<VideoExtractActivityView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> appManagerProvider;

  private final a<f_2> imageLoaderProvider;

  public VideoExtractPresenterFactory(
      a<VideoExtractModel2> modelProvider,
      a<VideoExtractActivityView> repositoryProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VideoExtractPresenter get() {
    // The model and the VideoExtractActivityView go to the constructor. The four injected fields
    // are set only after it returns, so this factory has not set them while the constructor runs.
    VideoExtractPresenter instance = new VideoExtractPresenter(modelProvider.get(), repositoryProvider.get());
    VideoExtractPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoExtractPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoExtractPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    VideoExtractPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The providers are only stored here and are not asked for values
   * until get() runs.
   */
  public static VideoExtractPresenterFactory create(a<VideoExtractModel2> modelProvider,
      a<VideoExtractActivityView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new VideoExtractPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
