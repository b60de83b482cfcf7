package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.app.contract.SubWaterModel;
import com.velvovan.imgOutWater.app.contract.SubWaterView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() produces a distinct SubWaterPresenter; no instance is stored.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubWaterPresenter_Factory implements b<SubWaterPresenter> {
  private final a<SubWaterModel> modelProvider;

  private final a<SubWaterView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Keeps the sources as passed; nothing is read or checked until get().
  public SubWaterPresenter_Factory(a<SubWaterModel> modelProvider,
      a<SubWaterView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public SubWaterPresenter get() {
    // Model before view, both to the constructor. The four setters follow, so the constructor
    // cannot rely on errorHandler, application, imageLoader or appManager.
    SubWaterPresenter instance = new SubWaterPresenter(modelProvider.get(), serviceProvider.get());
    SubWaterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SubWaterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SubWaterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SubWaterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, taking the six sources in the same order.
  public static SubWaterPresenter_Factory create(
      a<SubWaterModel> modelProvider, a<SubWaterView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new SubWaterPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
