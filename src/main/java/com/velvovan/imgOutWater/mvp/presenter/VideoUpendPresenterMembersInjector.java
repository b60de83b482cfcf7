/*
 * Static helpers that set the application, image loader and app manager directly on a
 * VideoUpendPresenter's fields, one per method.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

public final class VideoUpendPresenterMembersInjector {
  /**
   * Assignments only, with no null check, so whatever the caller passes is stored.
   */
  public static void injectApplication(VideoUpendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoUpendPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoUpendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
