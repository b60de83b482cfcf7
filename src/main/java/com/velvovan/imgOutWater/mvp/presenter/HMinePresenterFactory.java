/*
 * Builds an HMinePresenter each time get() is called. The first two providers feed the
 * constructor, and four more supply the error handler, application, image loader and app manager,
 * which HMinePresenter_MembersInjector writes into the new instance. Every provider is queried on
 * each call, so repeated get() calls return distinct presenters, and any sharing of dependencies
 * depends on the providers passed to create().
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.DynamicStickerVipModel;
import com.velvovan.imgOutWater.contract.ListControlView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HMinePresenterFactory implements Factory<HMinePresenter> {
  /**
   * Yields the DynamicStickerVipModel given to the constructor as its first argument.
   */
  private final Provider<DynamicStickerVipModel> modelProvider;

  /**
   * Yields the ListControlView given to the constructor as its second argument.
   */
  private final Provider<ListControlView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HMinePresenterFactory(Provider<DynamicStickerVipModel> modelProvider,
      Provider<ListControlView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HMinePresenter get() {
    // Construction must come first because the field injections that follow need an existing
    // instance to write into.
    HMinePresenter instance = new HMinePresenter(modelProvider.get(), dataProvider.get());
    HMinePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HMinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HMinePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HMinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HMinePresenterFactory create(Provider<DynamicStickerVipModel> modelProvider,
      Provider<ListControlView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; none is invoked until get().
    return new HMinePresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
