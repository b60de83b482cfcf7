package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds nothing itself; every setter is static and replaces one field on the given presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoSpeedChangePresenter_MembersInjector implements b<VideoSpeedChangePresenter> {
  public VideoSpeedChangePresenter_MembersInjector() {
  }

  // No null check here; passing null leaves errorHandler null. The field must not be private for
  // this assignment to compile.
  public static void injectErrorHandler(VideoSpeedChangePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoSpeedChangePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoSpeedChangePresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoSpeedChangePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
