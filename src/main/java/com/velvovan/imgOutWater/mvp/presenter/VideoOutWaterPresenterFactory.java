package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.feature.contract.FrameModel;
import com.velvovan.imgOutWater.contract.SettingsView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() returns a new VideoOutWaterPresenter and asks each provider for a value once. No
 * result is reused.
 */
public final class VideoOutWaterPresenterFactory implements b<VideoOutWaterPresenter> {
  private final a<FrameModel> modelProvider;

  private final a<SettingsView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> appManagerProvider;

  private final a<f_2> imageLoaderProvider;

  public VideoOutWaterPresenterFactory(
      a<FrameModel> modelProvider,
      a<SettingsView> repositoryProvider,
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
  public VideoOutWaterPresenter get() {
    // FrameModel and SettingsView are the constructor arguments, taken in that order. The
    // remaining four dependencies are assigned only after the constructor returns.
    VideoOutWaterPresenter instance = new VideoOutWaterPresenter(modelProvider.get(), repositoryProvider.get());
    VideoOutWaterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoOutWaterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoOutWaterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    VideoOutWaterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly. No provider is resolved here, so dependencies
   * that are not ready yet only matter once get() runs.
   */
  public static VideoOutWaterPresenterFactory create(a<FrameModel> modelProvider,
      a<SettingsView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new VideoOutWaterPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
