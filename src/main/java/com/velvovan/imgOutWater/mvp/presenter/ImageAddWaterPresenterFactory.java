/*
 * Wires an ImageAddWaterPresenter from a FrameModel and a CropView passed to its constructor,
 * followed by four assigned framework members. Nothing is cached between calls: every get()
 * returns a distinct presenter built from new provider calls.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.contract.CropView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call makes a fresh ImageAddWaterPresenter; the fields are set here, after the constructor.
 */
public final class ImageAddWaterPresenterFactory implements Factory<ImageAddWaterPresenter> {
  private final Provider<FrameModel> modelProvider;

  private final Provider<CropView> viewProvider;

  /**
   * Its value goes into the presenter's rxErrorHandler field, whereas the other presenters here
   * use a field named errorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ImageAddWaterPresenterFactory(Provider<FrameModel> modelProvider,
      Provider<CropView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ImageAddWaterPresenter get() {
    // The model is fetched before the view; until the next lines run, the presenter's four
    // injected fields are unset, so its constructor must not depend on them.
    ImageAddWaterPresenter instance = new ImageAddWaterPresenter(modelProvider.get(), viewProvider.get());
    // Plain field writes with no null checks, in fixed order; if a provider throws, the partly
    // wired presenter is never returned.
    instance.rxErrorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Same as the constructor; providers are only stored.
   */
  public static ImageAddWaterPresenterFactory create(Provider<FrameModel> modelProvider,
      Provider<CropView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageAddWaterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
