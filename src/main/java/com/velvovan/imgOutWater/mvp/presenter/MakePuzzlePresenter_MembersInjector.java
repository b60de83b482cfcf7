/*
 * Static setters that put four dependencies into a MakePuzzlePresenter's fields; the factory calls
 * them after it has constructed the presenter.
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
public final class MakePuzzlePresenter_MembersInjector {
  public MakePuzzlePresenter_MembersInjector() {
  }

  // The value is assigned as given, with no null check; assigning from this class needs the field
  // to be at least package-visible.
  public static void injectErrorHandler(MakePuzzlePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MakePuzzlePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MakePuzzlePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MakePuzzlePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
