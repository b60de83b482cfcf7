/*
 * Hands WaterListPresenter instances to Dagger. The constructor keeps six providers, and get()
 * builds a new presenter from the WaterModel and ResultView values. It then fills rxErrorHandler,
 * application, imageLoader and appManager by direct assignment. Because those four are written
 * after construction, the presenter's constructor cannot use them. create() only forwards to the
 * constructor.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.ResultView;
import com.velvovan.imgOutWater.contract.WaterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WaterListPresenter on each get() and sets its four shared fields.
 */
public final class WaterListPresenterFactory implements Factory<WaterListPresenter> {
  /**
   * The model and view providers supply the presenter's constructor arguments, and each is asked
   * once per get().
   */
  private final Provider<WaterModel> modelProvider;

  private final Provider<ResultView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WaterListPresenterFactory(Provider<WaterModel> modelProvider,
      Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public WaterListPresenter get() {
    // Model is fetched before view, and both before the four field providers, so a provider that
    // throws stops the build before any field is set.
    WaterListPresenter instance = new WaterListPresenter(modelProvider.get(), viewProvider.get());
    instance.rxErrorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static WaterListPresenterFactory create(Provider<WaterModel> modelProvider,
      Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments pass through in the same order as the constructor's parameters.
    return new WaterListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
