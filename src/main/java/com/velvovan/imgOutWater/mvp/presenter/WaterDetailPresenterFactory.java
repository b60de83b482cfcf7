package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.core.contract.WaterDetailModel;
import com.velvovan.imgOutWater.contract.HostView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call yields a new WaterDetailPresenter and asks each of the six providers once.
 * Nothing is kept between calls.
 */
public final class WaterDetailPresenterFactory implements b<WaterDetailPresenter> {
  private final a<WaterDetailModel> modelProvider;

  private final a<HostView> dataProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  public WaterDetailPresenterFactory(a<WaterDetailModel> modelProvider, a<HostView> dataProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WaterDetailPresenter get() {
    // Model and view are passed to the constructor. The four members below are written afterwards,
    // so the constructor must not depend on them.
    WaterDetailPresenter instance = new WaterDetailPresenter(modelProvider.get(), dataProvider.get());
    WaterDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WaterDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WaterDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WaterDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WaterDetailPresenterFactory create(a<WaterDetailModel> modelProvider,
      a<HostView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    // This only wraps the constructor. The providers are stored, not called, until get() is used.
    return new WaterDetailPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
