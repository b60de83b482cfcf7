package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless; each static setter replaces one FodderPresenter field with the given value, null
 * included.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FodderPresenter_MembersInjector implements b<FodderPresenter> {
  public FodderPresenter_MembersInjector() {
  }

  // Assigns the field directly, so errorHandler must stay non-private.
  public static void injectErrorHandler(FodderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FodderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FodderPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FodderPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
