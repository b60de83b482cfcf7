package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static setter assigns one presenter field as is. Nothing is checked, so a null argument is
 * stored and a second call replaces the first value.
 */
public final class MyWaterPresenterMembersInjector implements b<MyWaterPresenter> {
  public static void injectApplication(MyWaterPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MyWaterPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyWaterPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectRxErrorHandler(MyWaterPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
