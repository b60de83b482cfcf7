/*
 * Builds VideoAddShapePresenter objects from six providers. The constructor, or create, only
 * stores the providers. get passes an EmptyModelK1 and a PagerView to the VideoAddShapePresenter
 * constructor. It then hands the error handler, application, image loader and app manager to the
 * static inject methods of VideoAddShapePresenterMembersInjector. Each get call builds a new
 * presenter and asks every provider for a value again.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelK1;
import com.velvovan.imgOutWater.contract.PagerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoAddShapePresenter_Factory implements Factory<VideoAddShapePresenter> {
  private final Provider<EmptyModelK1> modelProvider;

  // Provides the PagerView given to the presenter as its second constructor argument.
  private final Provider<PagerView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoAddShapePresenter_Factory(Provider<EmptyModelK1> modelProvider,
      Provider<PagerView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoAddShapePresenter get() {
    // The instance is created before the inject calls, so its constructor runs without the four
    // values passed afterwards.
    VideoAddShapePresenter instance = new VideoAddShapePresenter(modelProvider.get(), serviceProvider.get());
    VideoAddShapePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    VideoAddShapePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoAddShapePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoAddShapePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Wraps the providers in constructor order, so creating the factory builds none of the
  // dependencies.
  public static VideoAddShapePresenter_Factory create(
      Provider<EmptyModelK1> modelProvider, Provider<PagerView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoAddShapePresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
