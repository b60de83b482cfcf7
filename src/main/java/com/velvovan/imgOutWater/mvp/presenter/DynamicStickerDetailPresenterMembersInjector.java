package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by DynamicStickerDetailPresenterFactory once the presenter exists. Every setter assigns a
 * field directly, so renaming or privatising a field breaks these methods.
 */
public final class DynamicStickerDetailPresenterMembersInjector implements b<DynamicStickerDetailPresenter> {
  public static void injectErrorHandler(DynamicStickerDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DynamicStickerDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DynamicStickerDetailPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(DynamicStickerDetailPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
