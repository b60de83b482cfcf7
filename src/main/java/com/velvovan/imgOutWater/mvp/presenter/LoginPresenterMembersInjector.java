package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes LoginPresenter fields directly after construction. A null argument is stored as given,
 * and repeated calls simply replace the previous value.
 */
public final class LoginPresenterMembersInjector implements b<LoginPresenter> {
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(LoginPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(LoginPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
