package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * SaveVideoPresenter uses m-prefixed field names, so these setters and the calls in
 * SaveVideoPresenterFactory use the injectM names. No null checks are done.
 */
public final class SaveVideoPresenterMembersInjector implements b<SaveVideoPresenter> {
  public static void injectMErrorHandler(SaveVideoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SaveVideoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SaveVideoPresenter instance, c_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(SaveVideoPresenter instance, f_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
