package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.app.contract.VideoSubtitleModel;
import com.velvovan.imgOutWater.contract.MessageView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new VideoSubtitlePresenter on every get(); each of the six sources is read once per
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoSubtitlePresenter_Factory implements b<VideoSubtitlePresenter> {
  private final a<VideoSubtitleModel> modelProvider;

  private final a<MessageView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Stores the sources; a null one throws a NullPointerException only when get() reaches it.
  public VideoSubtitlePresenter_Factory(a<VideoSubtitleModel> modelProvider,
      a<MessageView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoSubtitlePresenter get() {
    // The model and the MessageView are the only constructor arguments; the remaining four fields
    // are filled in after construction and are null before that.
    VideoSubtitlePresenter instance = new VideoSubtitlePresenter(modelProvider.get(), serviceProvider.get());
    VideoSubtitlePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoSubtitlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoSubtitlePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoSubtitlePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Same parameter order as the constructor.
  public static VideoSubtitlePresenter_Factory create(
      a<VideoSubtitleModel> modelProvider, a<MessageView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new VideoSubtitlePresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
