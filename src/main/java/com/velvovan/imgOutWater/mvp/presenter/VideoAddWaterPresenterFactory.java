/*
 * Produces a VideoAddWaterPresenter per get() call. A StickerModel and an EditorView drawn from
 * the first two providers are passed to the constructor, and the remaining four providers supply
 * the error handler, application, image loader and app manager that
 * VideoAddWaterPresenter_MembersInjector assigns afterwards. Nothing is cached, so each call
 * yields a new presenter and pulls fresh values from all six providers.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.StickerModel;
import com.velvovan.imgOutWater.contract.EditorView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAddWaterPresenterFactory implements Factory<VideoAddWaterPresenter> {
  /**
   * Supplies the StickerModel passed as the constructor's first argument.
   */
  private final Provider<StickerModel> modelProvider;

  /**
   * Supplies the EditorView passed as the constructor's second argument.
   */
  private final Provider<EditorView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoAddWaterPresenterFactory(Provider<StickerModel> modelProvider,
      Provider<EditorView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoAddWaterPresenter get() {
    // Constructor injection happens first; the four injector calls after it assign fields on this
    // object, so they cannot run before it exists.
    VideoAddWaterPresenter instance = new VideoAddWaterPresenter(modelProvider.get(), dataProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VideoAddWaterPresenterFactory create(Provider<StickerModel> modelProvider,
      Provider<EditorView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Wraps the providers without calling them, so creating the factory triggers no dependency
    // lookups.
    return new VideoAddWaterPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
