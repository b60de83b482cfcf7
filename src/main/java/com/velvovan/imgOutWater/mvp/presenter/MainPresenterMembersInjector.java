package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter overwrites one MainPresenter field directly. The fields must stay accessible from
 * this package, and null is accepted without any check.
 */
public final class MainPresenterMembersInjector implements b<MainPresenter> {
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MainPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(MainPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
