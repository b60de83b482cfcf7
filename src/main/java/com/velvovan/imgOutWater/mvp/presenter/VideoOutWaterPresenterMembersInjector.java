package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by VideoOutWaterPresenterFactory after the constructor. Each method assigns a presenter
 * field directly, so those fields must remain visible within this package.
 */
public final class VideoOutWaterPresenterMembersInjector implements b<VideoOutWaterPresenter> {
  public static void injectErrorHandler(VideoOutWaterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoOutWaterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(VideoOutWaterPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(VideoOutWaterPresenter instance, f_2 imageLoader) {
    instance.appCache = imageLoader;
  }
}
