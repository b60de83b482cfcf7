package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.DynamicStickerVipModel;
import com.velvovan.imgOutWater.contract.ListControlView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing is cached, so every get() call builds a separate HMinePresenter and asks each of the six
 * providers for one value.
 */
public final class HMinePresenterFactory implements b<HMinePresenter> {
  private final a<DynamicStickerVipModel> modelProvider;

  private final a<ListControlView> dataProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  public HMinePresenterFactory(a<DynamicStickerVipModel> modelProvider,
      a<ListControlView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HMinePresenter get() {
    // Model and view go through the constructor. The other four members are assigned afterwards,
    // so the constructor cannot rely on them.
    HMinePresenter instance = new HMinePresenter(modelProvider.get(), dataProvider.get());
    HMinePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HMinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HMinePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HMinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This is a static shortcut for the constructor. It stores the six providers without calling any
   * of them.
   */
  public static HMinePresenterFactory create(a<DynamicStickerVipModel> modelProvider,
      a<ListControlView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    return new HMinePresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
