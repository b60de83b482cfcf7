package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.StickerDetailModel2;
import com.velvovan.imgOutWater.contract.HomeView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a separate DynamicStickerDetailPresenter and calls every provider once. No
 * instance is kept between calls.
 */
public final class DynamicStickerDetailPresenterFactory implements b<DynamicStickerDetailPresenter> {
  private final a<StickerDetailModel2> modelProvider;

  private final a<HomeView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> appManagerProvider;

  private final a<f_2> imageLoaderProvider;

  public DynamicStickerDetailPresenterFactory(
      a<StickerDetailModel2> modelProvider,
      a<HomeView> repositoryProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public DynamicStickerDetailPresenter get() {
    // StickerDetailModel2 and HomeView are constructor arguments. Error handler, application, app
    // manager and image loader are injected after construction, so the constructor runs before
    // this factory sets them.
    DynamicStickerDetailPresenter instance = new DynamicStickerDetailPresenter(modelProvider.get(), repositoryProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. It only stores the six providers, so a failing provider
   * surfaces at get(), not here.
   */
  public static DynamicStickerDetailPresenterFactory create(a<StickerDetailModel2> modelProvider,
      a<HomeView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new DynamicStickerDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
