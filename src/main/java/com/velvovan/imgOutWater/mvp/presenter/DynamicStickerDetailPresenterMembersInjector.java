/*
 * Assigns four shared dependencies onto an existing DynamicStickerDetailPresenter, and each static
 * method writes exactly one field. DynamicStickerDetailPresenterFactory.get() calls all four right
 * after construction.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicStickerDetailPresenterMembersInjector {
  /**
   * Plain assignment: a second call overwrites the first value, and a null argument is stored
   * unchanged.
   */
  public static void injectErrorHandler(DynamicStickerDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DynamicStickerDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DynamicStickerDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DynamicStickerDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
