package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assignments happen after DynamicStickerLibPresenterFactory has constructed the presenter, so
 * these fields are unset by it while the constructor runs. Values are stored without null checks.
 */
public final class DynamicStickerLibPresenterMembersInjector implements b<DynamicStickerLibPresenter> {
  public static void injectErrorHandler(DynamicStickerLibPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DynamicStickerLibPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DynamicStickerLibPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(DynamicStickerLibPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
