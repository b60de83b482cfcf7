/*
 * Copies four shared dependencies onto an already constructed BgmPresenter, with one static method
 * per field. Each method is a single assignment, so it replaces any earlier value and stores null
 * exactly as given.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BgmPresenterMembersInjector {
  /**
   * Call order among these setters does not matter, because no method reads a field that another
   * one writes.
   */
  public static void injectErrorHandler(BgmPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BgmPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BgmPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BgmPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
