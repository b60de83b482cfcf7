package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes VideoPlayPresenter fields directly after construction by VideoPlayPresenterFactory. Any
 * earlier value is replaced, and a null argument is stored unchanged.
 */
public final class VideoPlayPresenterMembersInjector implements b<VideoPlayPresenter> {
  public static void injectErrorHandler(VideoPlayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoPlayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(VideoPlayPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(VideoPlayPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
