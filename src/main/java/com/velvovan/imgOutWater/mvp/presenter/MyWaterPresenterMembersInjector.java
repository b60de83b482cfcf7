/*
 * Static helpers that set injected framework objects directly on a MyWaterPresenter's m-prefixed
 * fields, one field per method.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWaterPresenterMembersInjector {
  /**
   * Each method only assigns its argument, with no null check and no ordering between them, so
   * callers may invoke them in any sequence after construction.
   */
  public static void injectApplication(MyWaterPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MyWaterPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyWaterPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectRxErrorHandler(MyWaterPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
