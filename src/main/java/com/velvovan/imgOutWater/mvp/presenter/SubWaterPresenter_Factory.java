/*
 * Builds SubWaterPresenter objects from six providers. The constructor, or create, only stores the
 * providers. get passes an EmptyModelA2 and a BaseViewN1 to the SubWaterPresenter constructor. It
 * then fills the error handler, application, image loader and app manager through
 * SubWaterPresenter_MembersInjector. Each get call gives a new presenter and calls every provider
 * again, so instance sharing is decided by the providers.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelA2;
import com.velvovan.imgOutWater.contract.BaseViewN1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubWaterPresenter_Factory implements Factory<SubWaterPresenter> {
  private final Provider<EmptyModelA2> modelProvider;

  // Provides the BaseViewN1 passed as the second constructor argument.
  private final Provider<BaseViewN1> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SubWaterPresenter_Factory(Provider<EmptyModelA2> modelProvider,
      Provider<BaseViewN1> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public SubWaterPresenter get() {
    // The constructor comes first and sees none of the four values set by the calls that follow.
    SubWaterPresenter instance = new SubWaterPresenter(modelProvider.get(), serviceProvider.get());
    SubWaterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SubWaterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SubWaterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SubWaterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Same order as the constructor; the providers are held, not called, until get.
  public static SubWaterPresenter_Factory create(
      Provider<EmptyModelA2> modelProvider, Provider<BaseViewN1> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SubWaterPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
