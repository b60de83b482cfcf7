/*
 * Returns a new WaterDetailPresenter from each get(). An EmptyModelO2 and a HostView from the
 * first two providers go to the constructor, then WaterDetailPresenter_MembersInjector fills in
 * the error handler, application, image loader and app manager from the other four providers. The
 * factory holds only providers and no instance, so sharing between presenters depends entirely on
 * what the providers return.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelO2;
import com.velvovan.imgOutWater.contract.HostView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterDetailPresenterFactory implements Factory<WaterDetailPresenter> {
  /**
   * Supplies the EmptyModelO2 used as the constructor's first argument.
   */
  private final Provider<EmptyModelO2> modelProvider;

  /**
   * Supplies the HostView that becomes the constructor's second argument.
   */
  private final Provider<HostView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WaterDetailPresenterFactory(Provider<EmptyModelO2> modelProvider, Provider<HostView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WaterDetailPresenter get() {
    // The instance must exist before the member injection calls below can assign to it, so
    // construction comes first.
    WaterDetailPresenter instance = new WaterDetailPresenter(modelProvider.get(), dataProvider.get());
    WaterDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WaterDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WaterDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WaterDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WaterDetailPresenterFactory create(Provider<EmptyModelO2> modelProvider,
      Provider<HostView> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Captures the six providers as given; they are first read inside get().
    return new WaterDetailPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
