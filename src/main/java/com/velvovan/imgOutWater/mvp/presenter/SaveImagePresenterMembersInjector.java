package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter's fields carry an m prefix, matched by the injectM method names. Each call
 * overwrites the field directly with no null check.
 */
public final class SaveImagePresenterMembersInjector implements b<SaveImagePresenter> {
  public static void injectMErrorHandler(SaveImagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SaveImagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SaveImagePresenter instance, c_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(SaveImagePresenter instance, f_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
