/*
 * Static setters that assign four dependencies to a VideoSubtitlePresenter's fields after the
 * factory has constructed the presenter.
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
public final class VideoSubtitlePresenter_MembersInjector {
  public VideoSubtitlePresenter_MembersInjector() {
  }

  // No null check is made, so null is stored if passed; assigning from this class needs the field
  // to be package-accessible.
  public static void injectErrorHandler(VideoSubtitlePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoSubtitlePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoSubtitlePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoSubtitlePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
