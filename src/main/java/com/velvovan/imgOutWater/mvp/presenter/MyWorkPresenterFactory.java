package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.core.contract.MyWorkModel;
import com.velvovan.imgOutWater.core.contract.MyWorkView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() returns a fresh MyWorkPresenter every time rather than a shared instance.
 */
public final class MyWorkPresenterFactory implements b<MyWorkPresenter> {
  private final a<MyWorkModel> modelProvider;

  private final a<MyWorkView> dataProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  /**
   * The providers are only stored here. None of them is called until get() runs.
   */
  public MyWorkPresenterFactory(a<MyWorkModel> modelProvider, a<MyWorkView> dataProvider,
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
  public MyWorkPresenter get() {
    // The constructor receives the model and view first. The error handler, application, image
    // loader and app manager are set only after it returns, so they are unset inside it.
    MyWorkPresenter instance = new MyWorkPresenter(modelProvider.get(), dataProvider.get());
    MyWorkPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWorkPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyWorkPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWorkPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyWorkPresenterFactory create(a<MyWorkModel> modelProvider,
      a<MyWorkView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    // Same as calling the constructor. No provider is resolved at this point.
    return new MyWorkPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
