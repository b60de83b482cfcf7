/*
 * Static setters that assign four dependencies straight to MyDynamicStickerPresenter fields once
 * the factory has constructed the presenter.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDynamicStickerPresenter_MembersInjector {
  public MyDynamicStickerPresenter_MembersInjector() {
  }

  // Null is not rejected; whatever arrives is stored, and the direct write means the field is
  // accessible from this package.
  public static void injectErrorHandler(MyDynamicStickerPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyDynamicStickerPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyDynamicStickerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyDynamicStickerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
