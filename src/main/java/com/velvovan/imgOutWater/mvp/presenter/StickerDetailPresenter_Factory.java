package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.app.contract.StickerDetailModel;
import com.velvovan.imgOutWater.app.contract.StickerDetailView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new StickerDetailPresenter from fresh reads of all six sources; no instance
 * is kept.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerDetailPresenter_Factory implements b<StickerDetailPresenter> {
  private final a<StickerDetailModel> modelProvider;

  private final a<StickerDetailView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Stores the sources without reading them, so a missing one only shows up when get() runs.
  public StickerDetailPresenter_Factory(a<StickerDetailModel> modelProvider,
      a<StickerDetailView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public StickerDetailPresenter get() {
    StickerDetailPresenter instance = new StickerDetailPresenter(modelProvider.get(), serviceProvider.get());
    // These four setters write the m-prefixed fields after construction; inside the constructor
    // mErrorHandler, mApplication, mImageLoader and mAppManager are still null.
    StickerDetailPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    StickerDetailPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    StickerDetailPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    StickerDetailPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static twin of the constructor; it passes the six sources through in the same order.
  public static StickerDetailPresenter_Factory create(
      a<StickerDetailModel> modelProvider, a<StickerDetailView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new StickerDetailPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
