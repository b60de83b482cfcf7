package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.StickerListModel;
import com.velvovan.imgOutWater.contract.StickerView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FodderPresenter per get() call, reading each of the six sources once per call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FodderPresenter_Factory implements b<FodderPresenter> {
  private final a<StickerListModel> modelProvider;

  private final a<StickerView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Only stores the sources; reading them is deferred to get().
  public FodderPresenter_Factory(a<StickerListModel> modelProvider,
      a<StickerView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public FodderPresenter get() {
    // StickerListModel and StickerView go through the constructor, model first. The other four
    // fields are set after it returns and are null during it.
    FodderPresenter instance = new FodderPresenter(modelProvider.get(), serviceProvider.get());
    FodderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FodderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FodderPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FodderPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static form of the constructor with identical parameter order.
  public static FodderPresenter_Factory create(
      a<StickerListModel> modelProvider, a<StickerView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new FodderPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
