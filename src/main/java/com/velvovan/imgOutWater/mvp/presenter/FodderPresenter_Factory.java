/*
 * Builds FodderPresenter objects from six providers. The constructor, or create, only stores the
 * providers. get passes a StickerListModel and a StickerView to the FodderPresenter constructor.
 * It then fills the error handler, application, image loader and app manager through
 * FodderPresenter_MembersInjector. Every get call makes a new presenter and asks each provider
 * again, so whether dependencies are shared is up to the providers.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.StickerListModel;
import com.velvovan.imgOutWater.contract.StickerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FodderPresenter_Factory implements Factory<FodderPresenter> {
  private final Provider<StickerListModel> modelProvider;

  // Provides the StickerView used as the second constructor argument.
  private final Provider<StickerView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FodderPresenter_Factory(Provider<StickerListModel> modelProvider,
      Provider<StickerView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public FodderPresenter get() {
    // The constructor runs before any of the four injections below, so it sees none of those
    // values.
    FodderPresenter instance = new FodderPresenter(modelProvider.get(), serviceProvider.get());
    FodderPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FodderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FodderPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FodderPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static counterpart of the constructor with the same parameter order; no provider is called
  // here.
  public static FodderPresenter_Factory create(
      Provider<StickerListModel> modelProvider, Provider<StickerView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FodderPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
