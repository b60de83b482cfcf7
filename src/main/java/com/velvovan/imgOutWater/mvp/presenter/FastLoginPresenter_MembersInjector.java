/*
 * Static setters that write four dependencies straight into a FastLoginPresenter's fields; the
 * factory calls them right after construction.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 快速登录
 *
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FastLoginPresenter_MembersInjector {
  public FastLoginPresenter_MembersInjector() {
  }

  // Plain assignment with no null check, so a null argument is stored as is; writing the field
  // from this class requires it to be visible within the package.
  public static void injectErrorHandler(FastLoginPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FastLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FastLoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FastLoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
