/*
 * Sets four shared dependencies on an existing VideoOutWaterPresenter, with one field per static
 * method. VideoOutWaterPresenterFactory.get() invokes all four after construction.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoOutWaterPresenterMembersInjector {
  /**
   * A plain reference assignment: later calls overwrite earlier ones, and null is kept as given.
   */
  public static void injectErrorHandler(VideoOutWaterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoOutWaterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoOutWaterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoOutWaterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
