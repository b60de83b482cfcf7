/*
 * Produces DynamicStickerDetailPresenter objects for Dagger from six providers captured at
 * construction. On each get(), the StickerDetailModel2 and HomeView providers supply the two
 * constructor arguments. The other four providers feed
 * DynamicStickerDetailPresenterMembersInjector, which writes the error handler, Application,
 * ImageLoader and AppManager onto the new presenter. Nothing is cached between calls, so every
 * get() returns a fresh instance.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.StickerDetailModel2;
import com.velvovan.imgOutWater.contract.HomeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicStickerDetailPresenterFactory implements Factory<DynamicStickerDetailPresenter> {
  private final Provider<StickerDetailModel2> modelProvider;

  /**
   * This provider yields the HomeView that becomes the presenter's second constructor argument.
   */
  private final Provider<HomeView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs. A null provider surfaces as a NullPointerException only inside get().
   */
  public DynamicStickerDetailPresenterFactory(
      Provider<StickerDetailModel2> modelProvider,
      Provider<HomeView> repositoryProvider,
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
  public DynamicStickerDetailPresenter get() {
    // Constructor arguments are resolved first because the presenter must exist before any field
    // can be injected into it.
    DynamicStickerDetailPresenter instance = new DynamicStickerDetailPresenter(modelProvider.get(), repositoryProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor with the same argument order; it adds no checks or
   * caching.
   */
  public static DynamicStickerDetailPresenterFactory create(Provider<StickerDetailModel2> modelProvider,
      Provider<HomeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DynamicStickerDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
