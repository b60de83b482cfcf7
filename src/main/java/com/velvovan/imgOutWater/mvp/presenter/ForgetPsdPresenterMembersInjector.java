/*
 * Static helpers that set injected framework objects directly on a ForgetPsdPresenter's fields,
 * one field per method.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPsdPresenterMembersInjector {
  /**
   * Plain field writes with no null check, so the presenter fields must be reachable from this
   * package, and whatever is passed, null included, is stored unchanged.
   */
  public static void injectApplication(ForgetPsdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ForgetPsdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ForgetPsdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(ForgetPsdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
