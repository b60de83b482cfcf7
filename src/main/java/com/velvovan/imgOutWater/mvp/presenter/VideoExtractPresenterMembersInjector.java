package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by VideoExtractPresenterFactory after construction. Each method writes a package-visible
 * field directly, replacing any earlier value without checking for null.
 */
public final class VideoExtractPresenterMembersInjector implements b<VideoExtractPresenter> {
  public static void injectErrorHandler(VideoExtractPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoExtractPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(VideoExtractPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(VideoExtractPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
