/*
 * Builds VideoOutWaterPresenter objects for Dagger from six providers fixed at construction. Every
 * get() obtains a FrameModel and a SettingsView for the constructor. It then hands the error
 * handler, Application, ImageLoader and AppManager to VideoOutWaterPresenterMembersInjector, which
 * sets them on the new presenter. Nothing is cached, so each call returns a fresh object.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.contract.SettingsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoOutWaterPresenterFactory implements Factory<VideoOutWaterPresenter> {
  private final Provider<FrameModel> modelProvider;

  /**
   * Yields the SettingsView used as the presenter's second constructor argument.
   */
  private final Provider<SettingsView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without invoking them, so constructing the factory resolves no
   * dependency, and a null provider only fails once get() calls it.
   */
  public VideoOutWaterPresenterFactory(
      Provider<FrameModel> modelProvider,
      Provider<SettingsView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoOutWaterPresenter get() {
    // The presenter is created before injection because the setters need an existing instance;
    // this factory does not set the injected fields until the constructor has returned.
    VideoOutWaterPresenter instance = new VideoOutWaterPresenter(modelProvider.get(), repositoryProvider.get());
    VideoOutWaterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoOutWaterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoOutWaterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoOutWaterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static VideoOutWaterPresenterFactory create(Provider<FrameModel> modelProvider,
      Provider<SettingsView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoOutWaterPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
