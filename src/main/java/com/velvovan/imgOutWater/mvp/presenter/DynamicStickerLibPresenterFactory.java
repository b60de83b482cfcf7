/*
 * Creates DynamicStickerLibPresenter instances for Dagger using six providers kept in final
 * fields. A call to get() pulls a DynamicStickerListModel and a ListView for the constructor. It
 * then passes the error handler, Application, ImageLoader and AppManager to
 * DynamicStickerLibPresenterMembersInjector, which sets them on the same object. Each call builds
 * a new presenter, and the factory holds no other state.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.DynamicStickerListModel;
import com.velvovan.imgOutWater.contract.ListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicStickerLibPresenterFactory implements Factory<DynamicStickerLibPresenter> {
  private final Provider<DynamicStickerListModel> modelProvider;

  /**
   * Supplies the ListView that is passed as the presenter's second constructor argument.
   */
  private final Provider<ListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored but not invoked, so building the factory resolves nothing. A null
   * provider fails with a NullPointerException only once get() calls it.
   */
  public DynamicStickerLibPresenterFactory(
      Provider<DynamicStickerListModel> modelProvider,
      Provider<ListView> repositoryProvider,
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
  public DynamicStickerLibPresenter get() {
    // The constructor runs before the four injector calls, so this factory has not yet set the
    // injected fields while the constructor executes.
    DynamicStickerLibPresenter instance = new DynamicStickerLibPresenter(modelProvider.get(), repositoryProvider.get());
    DynamicStickerLibPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DynamicStickerLibPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DynamicStickerLibPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DynamicStickerLibPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly with the same six providers in the same order.
   */
  public static DynamicStickerLibPresenterFactory create(Provider<DynamicStickerListModel> modelProvider,
      Provider<ListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DynamicStickerLibPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
