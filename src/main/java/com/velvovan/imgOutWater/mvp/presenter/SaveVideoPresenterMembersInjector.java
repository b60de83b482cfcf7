/*
 * Writes shared dependencies onto an existing SaveVideoPresenter's m-prefixed fields, with one
 * static method per field. SaveVideoPresenterFactory.get() calls all four after construction.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaveVideoPresenterMembersInjector {
  public static void injectMErrorHandler(SaveVideoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SaveVideoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The parameter type, not the method name, fixes the target: this method stores an ImageLoader
   * in mImageLoader, and the next one stores an AppManager in mAppManager.
   */
  public static void injectMAppManager(SaveVideoPresenter instance, ImageLoader mAppManager) {
    instance.mImageLoader = mAppManager;
  }

  public static void injectMImageLoader(SaveVideoPresenter instance, AppManager mImageLoader) {
    instance.mAppManager = mImageLoader;
  }
}
