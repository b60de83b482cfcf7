package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.feature.contract.VideoPlayEmptyModel;
import com.velvovan.imgOutWater.feature.contract.VideoPlayActivityView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a fresh VideoPlayPresenter from every get(). Keeping a single instance, if needed, is
 * left to whatever holds this factory.
 */
public final class VideoPlayPresenterFactory implements b<VideoPlayPresenter> {
  private final a<VideoPlayEmptyModel> modelProvider;

  private final a<VideoPlayActivityView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> appManagerProvider;

  private final a<f_2> imageLoaderProvider;

  public VideoPlayPresenterFactory(
      a<VideoPlayEmptyModel> modelProvider,
      a<VideoPlayActivityView> repositoryProvider,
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
  public VideoPlayPresenter get() {
    // VideoPlayEmptyModel and VideoPlayActivityView are constructor arguments. Error handler,
    // application, app manager and image loader are set only afterwards, in that order.
    VideoPlayPresenter instance = new VideoPlayPresenter(modelProvider.get(), repositoryProvider.get());
    VideoPlayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoPlayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoPlayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    VideoPlayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. The providers are just kept, and each is called once per
   * get().
   */
  public static VideoPlayPresenterFactory create(a<VideoPlayEmptyModel> modelProvider,
      a<VideoPlayActivityView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new VideoPlayPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
