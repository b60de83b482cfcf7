/*
 * Builds StickerDetailPresenter objects from six providers. The constructor, or create, only
 * stores the providers. get passes an EmptyModelQ2 and an ActivityViewP2 to the
 * StickerDetailPresenter constructor. It then uses StickerDetailPresenter_MembersInjector to set
 * the error handler, application, image loader and app manager, which go into fields with the m
 * prefix. Every get call makes a new presenter and queries all providers again.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.ActivityViewP2;
import com.velvovan.imgOutWater.contract.EmptyModelQ2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerDetailPresenter_Factory implements Factory<StickerDetailPresenter> {
  private final Provider<EmptyModelQ2> modelProvider;

  // Provides the ActivityViewP2 handed to the presenter as its second constructor argument.
  private final Provider<ActivityViewP2> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StickerDetailPresenter_Factory(Provider<EmptyModelQ2> modelProvider,
      Provider<ActivityViewP2> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public StickerDetailPresenter get() {
    // The four m-prefixed fields are written only after this constructor call, so the constructor
    // itself cannot use them.
    StickerDetailPresenter instance = new StickerDetailPresenter(modelProvider.get(), serviceProvider.get());
    StickerDetailPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    StickerDetailPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    StickerDetailPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    StickerDetailPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Takes the providers in the constructor's order and wraps them without invoking any.
  public static StickerDetailPresenter_Factory create(
      Provider<EmptyModelQ2> modelProvider, Provider<ActivityViewP2> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StickerDetailPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
