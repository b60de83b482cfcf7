package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.app.contract.MyWaterModel;
import com.velvovan.imgOutWater.contract.ProgressView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a separate MyWaterPresenter from fresh reads of the six sources.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyWaterPresenter_Factory implements b<MyWaterPresenter> {
  private final a<MyWaterModel> modelProvider;

  private final a<ProgressView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Stores the sources as given; a null one fails only at its first get().
  public MyWaterPresenter_Factory(a<MyWaterModel> modelProvider,
      a<ProgressView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public MyWaterPresenter get() {
    // Model and ProgressView go to the constructor; error handler, application, image loader and
    // app manager are set after it through MyWaterPresenterMembersInjector, so the constructor
    // sees them null.
    MyWaterPresenter instance = new MyWaterPresenter(modelProvider.get(), serviceProvider.get());
    MyWaterPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MyWaterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWaterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWaterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Passes the six sources on in constructor order.
  public static MyWaterPresenter_Factory create(
      a<MyWaterModel> modelProvider, a<ProgressView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new MyWaterPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
