/*
 * Static setters that write the shared error handler, Application, AppManager and ImageLoader onto
 * an existing SaveImagePresenter. The target fields carry an m prefix, and the method names mirror
 * them with injectM.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaveImagePresenterMembersInjector {
  /**
   * Each setter is one assignment, so call order is irrelevant and null passes straight through.
   */
  public static void injectMErrorHandler(SaveImagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SaveImagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SaveImagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(SaveImagePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
