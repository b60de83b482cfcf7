package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.app.contract.VideoSpeedChangeModel;
import com.velvovan.imgOutWater.app.contract.VideoSpeedChangeView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A new VideoSpeedChangePresenter is made on each get(); callers wanting one shared presenter must
 * keep it themselves.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoSpeedChangePresenter_Factory implements b<VideoSpeedChangePresenter> {
  private final a<VideoSpeedChangeModel> modelProvider;

  private final a<VideoSpeedChangeView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Kept as given and never null-checked; a null source throws a NullPointerException at its first
  // get().
  public VideoSpeedChangePresenter_Factory(a<VideoSpeedChangeModel> modelProvider,
      a<VideoSpeedChangeView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public VideoSpeedChangePresenter get() {
    // Model and view come first, through the constructor. The four setters below run after it, so
    // the presenter sees those fields null until construction ends.
    VideoSpeedChangePresenter instance = new VideoSpeedChangePresenter(modelProvider.get(), serviceProvider.get());
    VideoSpeedChangePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoSpeedChangePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoSpeedChangePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoSpeedChangePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Same argument order as the constructor: model, view, error handler, application, image loader,
  // app manager.
  public static VideoSpeedChangePresenter_Factory create(
      a<VideoSpeedChangeModel> modelProvider, a<VideoSpeedChangeView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new VideoSpeedChangePresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
