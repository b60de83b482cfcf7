package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.app.contract.VideoAddShapeModel;
import com.velvovan.imgOutWater.contract.PagerView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new VideoAddShapePresenter per get() call and holds no reference to it afterwards.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoAddShapePresenter_Factory implements b<VideoAddShapePresenter> {
  private final a<VideoAddShapeModel> modelProvider;

  private final a<PagerView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Nothing is read here; the sources are kept until get() asks each for a value.
  public VideoAddShapePresenter_Factory(a<VideoAddShapeModel> modelProvider,
      a<PagerView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public VideoAddShapePresenter get() {
    // Only the model and PagerView reach the constructor. The remaining four are assigned via
    // VideoAddShapePresenterMembersInjector after it, so they are still null while it runs.
    VideoAddShapePresenter instance = new VideoAddShapePresenter(modelProvider.get(), serviceProvider.get());
    VideoAddShapePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    VideoAddShapePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoAddShapePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoAddShapePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Same six sources, same order as the constructor.
  public static VideoAddShapePresenter_Factory create(
      a<VideoAddShapeModel> modelProvider, a<PagerView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new VideoAddShapePresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
