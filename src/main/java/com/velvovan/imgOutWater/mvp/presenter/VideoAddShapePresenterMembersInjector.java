/*
 * Static helpers that set four injected framework objects directly on a VideoAddShapePresenter's
 * fields, one field per method.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAddShapePresenterMembersInjector {
  /**
   * Each write is unconditional: a null argument replaces the field, and calling a method twice
   * keeps the later value, since nothing records earlier assignments.
   */
  public static void injectApplication(VideoAddShapePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoAddShapePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoAddShapePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(VideoAddShapePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
