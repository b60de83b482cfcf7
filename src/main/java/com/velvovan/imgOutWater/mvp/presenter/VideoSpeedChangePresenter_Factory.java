/*
 * Builds VideoSpeedChangePresenter objects from six providers. The constructor, or create, only
 * stores the providers. get passes an EmptyModelI1 and an ActivityViewL2 to the
 * VideoSpeedChangePresenter constructor. It then sets the error handler, application, image loader
 * and app manager through VideoSpeedChangePresenter_MembersInjector. Every get call returns a new
 * presenter and requests a value from each provider again, so whether those objects are shared
 * depends on the providers.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelI1;
import com.velvovan.imgOutWater.contract.ActivityViewL2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoSpeedChangePresenter_Factory implements Factory<VideoSpeedChangePresenter> {
  private final Provider<EmptyModelI1> modelProvider;

  // Provides the ActivityViewL2 used as the second constructor argument.
  private final Provider<ActivityViewL2> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoSpeedChangePresenter_Factory(Provider<EmptyModelI1> modelProvider,
      Provider<ActivityViewL2> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public VideoSpeedChangePresenter get() {
    // The four fields below are set only after this constructor call, so the constructor cannot
    // use them.
    VideoSpeedChangePresenter instance = new VideoSpeedChangePresenter(modelProvider.get(), serviceProvider.get());
    VideoSpeedChangePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoSpeedChangePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoSpeedChangePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoSpeedChangePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Keeps the constructor's parameter order and stores the providers without calling any.
  public static VideoSpeedChangePresenter_Factory create(
      Provider<EmptyModelI1> modelProvider, Provider<ActivityViewL2> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoSpeedChangePresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
