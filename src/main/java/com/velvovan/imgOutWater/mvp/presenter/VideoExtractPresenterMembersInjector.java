/*
 * Writes four shared dependencies onto an already constructed VideoExtractPresenter, with one
 * static method per field. VideoExtractPresenterFactory.get() calls them right after construction.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoExtractPresenterMembersInjector {
  /**
   * No null check is made: the argument reference itself is stored and replaces any earlier one.
   */
  public static void injectErrorHandler(VideoExtractPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoExtractPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoExtractPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoExtractPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
