/*
 * Builds ImageOutPresenter objects from a FrameModelE0 and an ImageView2. The four remaining
 * dependencies are routed through the static inject methods of ImageOutPresenterMembersInjector
 * rather than written as fields directly. Each get() constructs a new presenter and asks every
 * provider exactly once, in the order the statements appear.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.FrameModelE0;
import com.velvovan.imgOutWater.contract.ImageView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call makes a fresh ImageOutPresenter and fills its fields through
 * ImageOutPresenterMembersInjector.
 */
public final class ImageOutPresenter_Factory implements Factory<ImageOutPresenter> {
  /**
   * Its value becomes the first constructor argument; the view provider below supplies the second.
   */
  private final Provider<FrameModelE0> modelProvider;

  private final Provider<ImageView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ImageOutPresenter_Factory(Provider<FrameModelE0> modelProvider,
      Provider<ImageView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Implements Factory.get; nothing is cached, so two calls return two distinct presenters.
   */
  @Override
  public ImageOutPresenter get() {
    ImageOutPresenter instance = new ImageOutPresenter(modelProvider.get(), viewProvider.get());
    // Injection happens only after the constructor has returned, so code inside the
    // ImageOutPresenter constructor runs before these four values are handed over.
    ImageOutPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ImageOutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ImageOutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ImageOutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all six providers unchanged to the constructor. Each
   * parameter has a distinct provider type, so a misordered argument fails to compile.
   */
  public static ImageOutPresenter_Factory create(Provider<FrameModelE0> modelProvider,
      Provider<ImageView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageOutPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
