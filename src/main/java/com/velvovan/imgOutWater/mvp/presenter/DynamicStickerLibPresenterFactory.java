package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.DynamicStickerListModel;
import com.velvovan.imgOutWater.contract.ListView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hands out a new DynamicStickerLibPresenter on each get(). Holding the result and reusing it is
 * up to the caller.
 */
public final class DynamicStickerLibPresenterFactory implements b<DynamicStickerLibPresenter> {
  private final a<DynamicStickerListModel> modelProvider;

  private final a<ListView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> appManagerProvider;

  private final a<f_2> imageLoaderProvider;

  public DynamicStickerLibPresenterFactory(
      a<DynamicStickerListModel> modelProvider,
      a<ListView> repositoryProvider,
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
  public DynamicStickerLibPresenter get() {
    // DynamicStickerListModel and ListView go to the constructor. The injected fields follow, so
    // code in the presenter's constructor runs before this factory sets them.
    DynamicStickerLibPresenter instance = new DynamicStickerLibPresenter(modelProvider.get(), repositoryProvider.get());
    DynamicStickerLibPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DynamicStickerLibPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DynamicStickerLibPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DynamicStickerLibPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. The six providers are kept as given and are first asked
   * for values inside get().
   */
  public static DynamicStickerLibPresenterFactory create(a<DynamicStickerListModel> modelProvider,
      a<ListView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new DynamicStickerLibPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
