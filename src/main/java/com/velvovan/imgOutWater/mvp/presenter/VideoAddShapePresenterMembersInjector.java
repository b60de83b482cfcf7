package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These setters run after the presenter's constructor returns. The four fields are therefore still
 * unset while the constructor runs, and each call overwrites its field.
 */
public final class VideoAddShapePresenterMembersInjector implements b<VideoAddShapePresenter> {
  public static void injectApplication(VideoAddShapePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(VideoAddShapePresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(VideoAddShapePresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectRxErrorHandler(VideoAddShapePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
