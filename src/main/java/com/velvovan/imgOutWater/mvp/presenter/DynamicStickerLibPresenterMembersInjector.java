/*
 * Writes four shared dependencies onto a DynamicStickerLibPresenter after it has been constructed,
 * with one static method per field. DynamicStickerLibPresenterFactory.get() invokes all four in
 * sequence.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicStickerLibPresenterMembersInjector {
  /**
   * Each setter only assigns, so repeated calls keep the last value and null is accepted as is.
   */
  public static void injectErrorHandler(DynamicStickerLibPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DynamicStickerLibPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DynamicStickerLibPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DynamicStickerLibPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
