/*
 * Writes four shared dependencies onto an existing VideoPlayPresenter, with one static method per
 * field, as VideoPlayPresenterFactory.get() does after construction.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayPresenterMembersInjector {
  /**
   * Each setter just assigns, so the last call wins and null is stored unchanged.
   */
  public static void injectErrorHandler(VideoPlayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoPlayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoPlayPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoPlayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
