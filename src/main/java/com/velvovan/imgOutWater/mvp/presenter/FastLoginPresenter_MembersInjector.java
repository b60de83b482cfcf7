package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 快速登录
 *
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FastLoginPresenter_MembersInjector implements b<FastLoginPresenter> {
  // Keeps no state; the static setters need no instance.
  public FastLoginPresenter_MembersInjector() {
  }

  // Each setter assigns its field as given, null included; the fields must not be private, since
  // this class writes them directly.
  public static void injectErrorHandler(FastLoginPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FastLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FastLoginPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FastLoginPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
