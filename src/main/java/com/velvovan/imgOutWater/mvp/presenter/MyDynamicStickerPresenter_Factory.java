/*
 * Builds MyDynamicStickerPresenter objects from six providers. The constructor, or create, only
 * stores the providers. get passes a DynamicStickerModel and a ListPresenterView to the
 * MyDynamicStickerPresenter constructor. It then writes the error handler, application, image
 * loader and app manager through MyDynamicStickerPresenter_MembersInjector. Every get call creates
 * a separate presenter and asks each provider anew, so sharing of those dependencies depends on
 * the providers themselves.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.DynamicStickerModel;
import com.velvovan.imgOutWater.contract.ListPresenterView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDynamicStickerPresenter_Factory implements Factory<MyDynamicStickerPresenter> {
  private final Provider<DynamicStickerModel> modelProvider;

  // Provides the ListPresenterView passed as the second constructor argument.
  private final Provider<ListPresenterView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyDynamicStickerPresenter_Factory(Provider<DynamicStickerModel> modelProvider,
      Provider<ListPresenterView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MyDynamicStickerPresenter get() {
    // The constructor runs before the four inject calls, so none of those fields is filled while
    // it executes.
    MyDynamicStickerPresenter instance = new MyDynamicStickerPresenter(modelProvider.get(), serviceProvider.get());
    MyDynamicStickerPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyDynamicStickerPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyDynamicStickerPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyDynamicStickerPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Wraps the providers in constructor order; the providers are not called here.
  public static MyDynamicStickerPresenter_Factory create(
      Provider<DynamicStickerModel> modelProvider, Provider<ListPresenterView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyDynamicStickerPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
