package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one presenter field directly, overwriting any earlier value and storing null
 * unchecked, so these fields must stay non-private within this package.
 */
public final class BgmPresenterMembersInjector implements b<BgmPresenter> {
  public static void injectErrorHandler(BgmPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BgmPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BgmPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(BgmPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
