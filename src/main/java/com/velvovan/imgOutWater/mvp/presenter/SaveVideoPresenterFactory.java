package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.feature.contract.VipTimeModel;
import com.velvovan.imgOutWater.feature.contract.SaveVideoActivityView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh SaveVideoPresenter on every get(). The factory holds no instance, so scoping is
 * left to whatever wraps it.
 */
public final class SaveVideoPresenterFactory implements b<SaveVideoPresenter> {
  private final a<VipTimeModel> modelProvider;

  private final a<SaveVideoActivityView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> appManagerProvider;

  private final a<f_2> imageLoaderProvider;

  public SaveVideoPresenterFactory(
      a<VipTimeModel> modelProvider,
      a<SaveVideoActivityView> repositoryProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SaveVideoPresenter get() {
    // VipTimeModel and SaveVideoActivityView are passed to the constructor. The m-prefixed fields
    // are filled afterwards through the injectM setters, so they are not yet set while the
    // constructor runs.
    SaveVideoPresenter instance = new SaveVideoPresenter(modelProvider.get(), repositoryProvider.get());
    SaveVideoPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    SaveVideoPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    SaveVideoPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    SaveVideoPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Any failure in obtaining a dependency shows up later, when get() is
   * called.
   */
  public static SaveVideoPresenterFactory create(a<VipTimeModel> modelProvider,
      a<SaveVideoActivityView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new SaveVideoPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
