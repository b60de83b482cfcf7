package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.app.contract.VideoUpendModel;
import com.velvovan.imgOutWater.app.contract.VideoUpendView;

import e.c.b;

import f.a.a;

/**
 * Builds a new VideoUpendPresenter on each get(). Unlike the other factories here it takes five
 * sources: there is no error handler.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoUpendPresenter_Factory implements b<VideoUpendPresenter> {
  private final a<VideoUpendModel> modelProvider;

  private final a<VideoUpendView> serviceProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Stores the five sources; none is read until get().
  public VideoUpendPresenter_Factory(a<VideoUpendModel> modelProvider,
      a<VideoUpendView> serviceProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoUpendPresenter get() {
    // Model and view go to the constructor; application, image loader and app manager are set
    // afterwards, and this factory sets no error handler at all.
    VideoUpendPresenter instance = new VideoUpendPresenter(modelProvider.get(), serviceProvider.get());
    VideoUpendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoUpendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoUpendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VideoUpendPresenter_Factory create(
      a<VideoUpendModel> modelProvider, a<VideoUpendView> serviceProvider,
      a<Application> applicationProvider, a<c_2> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    return new VideoUpendPresenter_Factory(modelProvider, serviceProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
