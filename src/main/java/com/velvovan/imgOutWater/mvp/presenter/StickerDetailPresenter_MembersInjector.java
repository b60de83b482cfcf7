/*
 * Static setters that write four dependencies into StickerDetailPresenter's m-prefixed fields; the
 * factory calls them after it has constructed the presenter.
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
public final class StickerDetailPresenter_MembersInjector {
  public StickerDetailPresenter_MembersInjector() {
  }

  // Stores the argument unchecked, so null is kept as is; the direct assignment requires
  // mErrorHandler to be visible from this package.
  public static void injectMErrorHandler(StickerDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StickerDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(StickerDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(StickerDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
