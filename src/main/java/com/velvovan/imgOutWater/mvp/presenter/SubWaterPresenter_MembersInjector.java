/*
 * Static setters that assign four dependencies to a SubWaterPresenter's fields right after the
 * factory has constructed it.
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
public final class SubWaterPresenter_MembersInjector {
  public SubWaterPresenter_MembersInjector() {
  }

  // No null check is made, so null is stored if passed; writing the field from here needs
  // package-level access.
  public static void injectErrorHandler(SubWaterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SubWaterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SubWaterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SubWaterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
