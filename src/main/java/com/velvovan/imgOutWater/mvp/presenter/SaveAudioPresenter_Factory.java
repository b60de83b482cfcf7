/*
 * Wires a VipTimeModel and an ActivityViewD1 into a new SaveAudioPresenter, then assigns the error
 * handler, application, image loader and app manager to its m-prefixed fields. Each get() asks all
 * six providers for a value in a fixed order, model first and app manager last, and hands back the
 * completed presenter.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.contract.ActivityViewD1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() produces a distinct SaveAudioPresenter; no instance is stored.
 */
public final class SaveAudioPresenter_Factory implements Factory<SaveAudioPresenter> {
  /**
   * Provider for the VipTimeModel constructor argument.
   */
  private final Provider<VipTimeModel> modelProvider;

  private final Provider<ActivityViewD1> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references; the providers are not called until get().
   */
  public SaveAudioPresenter_Factory(Provider<VipTimeModel> modelProvider,
      Provider<ActivityViewD1> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SaveAudioPresenter get() {
    SaveAudioPresenter instance = new SaveAudioPresenter(modelProvider.get(), viewProvider.get());
    // Unlike the presenters built with unprefixed fields, this one uses the mErrorHandler,
    // mApplication, mImageLoader and mAppManager names. Renaming any of these fields breaks this
    // factory at compile time.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static alternative to the constructor with an identical parameter list.
   */
  public static SaveAudioPresenter_Factory create(
      Provider<VipTimeModel> modelProvider, Provider<ActivityViewD1> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SaveAudioPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
