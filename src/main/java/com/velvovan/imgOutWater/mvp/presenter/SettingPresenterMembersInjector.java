/*
 * Assigns shared dependencies to an existing SettingPresenter's m-prefixed fields, with one static
 * method per field, as called from SettingPresenterFactory.get().
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterMembersInjector {
  public static void injectMErrorHandler(SettingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SettingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Here the ImageLoader argument goes to mImageLoader, and in the next method the AppManager goes
   * to mAppManager.
   */
  public static void injectMAppManager(SettingPresenter instance, ImageLoader mAppManager) {
    instance.mImageLoader = mAppManager;
  }

  public static void injectMImageLoader(SettingPresenter instance, AppManager mImageLoader) {
    instance.mAppManager = mImageLoader;
  }
}
