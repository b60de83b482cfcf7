package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the presenter's fields straight from outside, so they cannot be made private. A later
 * call replaces the earlier value, and null is stored unchecked.
 */
public final class ImageOutPresenterMembersInjector implements b<ImageOutPresenter> {
  public static void injectErrorHandler(ImageOutPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ImageOutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ImageOutPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ImageOutPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
