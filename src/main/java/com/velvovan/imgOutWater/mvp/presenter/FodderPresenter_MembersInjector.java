/*
 * Static setters that assign four dependencies directly to FodderPresenter fields once the factory
 * has constructed the presenter.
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
public final class FodderPresenter_MembersInjector {
  public FodderPresenter_MembersInjector() {
  }

  // No null check is made, so whatever is passed, null included, ends up in the field; these
  // fields must be reachable from the same package.
  public static void injectErrorHandler(FodderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FodderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FodderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FodderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
