/*
 * Static setters that write four dependencies directly into VideoSpeedChangePresenter fields once
 * the factory has built the presenter.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoSpeedChangePresenter_MembersInjector {
  public VideoSpeedChangePresenter_MembersInjector() {
  }

  // Assigns whatever it is given, null included, with no check; the direct write requires the
  // field to be visible within this package.
  public static void injectErrorHandler(VideoSpeedChangePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoSpeedChangePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoSpeedChangePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoSpeedChangePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
