package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * SettingPresenter keeps m-prefixed fields, which is why SettingPresenterFactory calls the injectM
 * setters. Each one assigns directly and does not check for null.
 */
public final class SettingPresenterMembersInjector implements b<SettingPresenter> {
  public static void injectMErrorHandler(SettingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SettingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SettingPresenter instance, c_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(SettingPresenter instance, f_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
