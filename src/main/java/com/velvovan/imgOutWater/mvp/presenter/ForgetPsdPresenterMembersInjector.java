package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that the factory calls after construction. Each one writes one field directly,
 * with no null check, so a repeat call overwrites the earlier value.
 */
public final class ForgetPsdPresenterMembersInjector implements b<ForgetPsdPresenter> {
  public static void injectApplication(ForgetPsdPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ForgetPsdPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ForgetPsdPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectRxErrorHandler(ForgetPsdPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
