package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.DynamicStickerModel;
import com.velvovan.imgOutWater.contract.ListPresenterView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No caching: every get() returns a separate MyDynamicStickerPresenter built from fresh source
 * reads.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDynamicStickerPresenter_Factory implements b<MyDynamicStickerPresenter> {
  private final a<DynamicStickerModel> modelProvider;

  private final a<ListPresenterView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Stores the six sources untouched; a null one is only noticed when get() calls it.
  public MyDynamicStickerPresenter_Factory(a<DynamicStickerModel> modelProvider,
      a<ListPresenterView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public MyDynamicStickerPresenter get() {
    // The constructor receives only the model and the ListPresenterView; errorHandler,
    // application, imageLoader and appManager are assigned afterwards, so they are null while it
    // runs.
    MyDynamicStickerPresenter instance = new MyDynamicStickerPresenter(modelProvider.get(), serviceProvider.get());
    MyDynamicStickerPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyDynamicStickerPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyDynamicStickerPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyDynamicStickerPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Passes the sources through unchanged, in constructor order.
  public static MyDynamicStickerPresenter_Factory create(
      a<DynamicStickerModel> modelProvider, a<ListPresenterView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new MyDynamicStickerPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
