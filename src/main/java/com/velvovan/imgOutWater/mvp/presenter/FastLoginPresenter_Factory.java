package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.app.contract.FastLoginModel;
import com.velvovan.imgOutWater.contract.TitleView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FastLoginPresenter on every get() call and keeps no instance, so repeated calls
 * never share one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FastLoginPresenter_Factory implements b<FastLoginPresenter> {
  private final a<FastLoginModel> modelProvider;

  private final a<TitleView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Only stores the six sources; none is read until get(), so a null one fails there with a
  // NullPointerException, not here.
  public FastLoginPresenter_Factory(a<FastLoginModel> modelProvider,
      a<TitleView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public FastLoginPresenter get() {
    // The model is fetched before the view and both go to the constructor; the four fields set
    // below are still null while the constructor runs.
    FastLoginPresenter instance = new FastLoginPresenter(modelProvider.get(), serviceProvider.get());
    FastLoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FastLoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FastLoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FastLoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FastLoginPresenter_Factory create(
      a<FastLoginModel> modelProvider, a<TitleView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new FastLoginPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
