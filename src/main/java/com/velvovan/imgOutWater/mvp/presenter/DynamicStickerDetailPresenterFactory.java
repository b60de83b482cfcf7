package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.StickerDetailModel2;
import com.velvovan.imgOutWater.contract.HomeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a separate DynamicStickerDetailPresenter and calls every provider once. No
 * instance is kept between calls.
 */
public final class DynamicStickerDetailPresenterFactory implements Factory<DynamicStickerDetailPresenter> {
  private final Provider<StickerDetailModel2> modelProvider;

  private final Provider<HomeView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public DynamicStickerDetailPresenterFactory(
      Provider<StickerDetailModel2> modelProvider,
      Provider<HomeView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public DynamicStickerDetailPresenter get() {
    // StickerDetailModel2 and HomeView are constructor arguments. Error handler, application, app
    // manager and image loader are injected after construction, so the constructor runs before
    // this factory sets them.
    DynamicStickerDetailPresenter instance = new DynamicStickerDetailPresenter(modelProvider.get(), repositoryProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DynamicStickerDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. It only stores the six providers, so a failing provider
   * surfaces at get(), not here.
   */
  public static DynamicStickerDetailPresenterFactory create(Provider<StickerDetailModel2> modelProvider,
      Provider<HomeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new DynamicStickerDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
