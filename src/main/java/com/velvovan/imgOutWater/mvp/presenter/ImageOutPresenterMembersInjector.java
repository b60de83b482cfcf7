/*
 * Four static setters, each assigning one shared dependency (error handler, Application,
 * AppManager, ImageLoader) to a field of an existing ImageOutPresenter. The setters are
 * independent, so their call order has no effect.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageOutPresenterMembersInjector {
  /**
   * There is no null check: whatever is passed, including null, becomes the field value.
   */
  public static void injectErrorHandler(ImageOutPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ImageOutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ImageOutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ImageOutPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
