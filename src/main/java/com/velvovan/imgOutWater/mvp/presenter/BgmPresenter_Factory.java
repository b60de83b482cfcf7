/*
 * Produces BgmPresenter instances from a MusicModel and PresenterView, then finishes them through
 * BgmPresenterMembersInjector rather than by writing fields itself. Each get() builds a new
 * presenter and asks every provider again.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.MusicModel;
import com.velvovan.imgOutWater.contract.PresenterView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BgmPresenter on every get() and fills its four shared members.
 */
public final class BgmPresenter_Factory implements Factory<BgmPresenter> {
  private final Provider<MusicModel> modelProvider;

  /**
   * Whatever this provides becomes the BgmPresenter constructor's second argument.
   */
  private final Provider<PresenterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BgmPresenter_Factory(Provider<MusicModel> modelProvider, Provider<PresenterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BgmPresenter get() {
    // Constructor arguments are resolved model first, then view; the injected members are not yet
    // set during the constructor.
    BgmPresenter instance = new BgmPresenter(modelProvider.get(), viewProvider.get());
    // Each framework object goes through a static BgmPresenterMembersInjector method, one per
    // member, in the order error handler, application, image loader, app manager; this factory
    // does no null check on the values.
    BgmPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BgmPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BgmPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BgmPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor; no provider is called until get().
   */
  public static BgmPresenter_Factory create(Provider<MusicModel> modelProvider, Provider<PresenterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BgmPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
