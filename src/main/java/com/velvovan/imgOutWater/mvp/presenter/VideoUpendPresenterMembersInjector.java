package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

/**
 * Only three members are set here. This class has no setter for an error handler, unlike the other
 * injectors.
 */
public final class VideoUpendPresenterMembersInjector implements b<VideoUpendPresenter> {
  public static void injectApplication(VideoUpendPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(VideoUpendPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(VideoUpendPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
