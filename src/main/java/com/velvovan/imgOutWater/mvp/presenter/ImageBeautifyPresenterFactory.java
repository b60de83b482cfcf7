/*
 * Creates an ImageBeautifyPresenter per get(): an ExportModel and FilterView are fetched and
 * passed to the constructor, then the error handler, application, image loader and app manager are
 * assigned to its fields. The factory keeps only its six providers, so every call repeats all six
 * lookups.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.ExportModel;
import com.velvovan.imgOutWater.contract.FilterView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call makes a fresh ImageBeautifyPresenter; the fields are set here, after the constructor.
 */
public final class ImageBeautifyPresenterFactory implements Factory<ImageBeautifyPresenter> {
  /**
   * First constructor argument of the presenter; fetched anew on each get().
   */
  private final Provider<ExportModel> modelProvider;

  private final Provider<FilterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ImageBeautifyPresenterFactory(Provider<ExportModel> modelProvider,
      Provider<FilterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ImageBeautifyPresenter get() {
    // Arguments are evaluated left to right, model before view; the four members below are still
    // unset while the constructor runs.
    ImageBeautifyPresenter instance = new ImageBeautifyPresenter(modelProvider.get(), viewProvider.get());
    // Assigned without a null check; a null from any of these providers reaches the presenter
    // unchanged.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static counterpart of the constructor; calling it resolves nothing, as providers are only read
   * in get().
   */
  public static ImageBeautifyPresenterFactory create(Provider<ExportModel> modelProvider,
      Provider<FilterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageBeautifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
