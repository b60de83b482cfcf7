/*
 * Builds MakePuzzlePresenter objects from six providers. The constructor, or create, only stores
 * the providers. get passes a PuzzleModel and a LayoutView to the MakePuzzlePresenter constructor.
 * It then sets the error handler, application, image loader and app manager through
 * MakePuzzlePresenter_MembersInjector. Each get call returns a new presenter and asks all six
 * providers again.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.PuzzleModel;
import com.velvovan.imgOutWater.contract.LayoutView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MakePuzzlePresenter_Factory implements Factory<MakePuzzlePresenter> {
  private final Provider<PuzzleModel> modelProvider;

  // Provides the LayoutView given to the presenter as its second constructor argument.
  private final Provider<LayoutView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MakePuzzlePresenter_Factory(Provider<PuzzleModel> modelProvider,
      Provider<LayoutView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MakePuzzlePresenter get() {
    // The four fields are written only after this line, so the MakePuzzlePresenter constructor
    // must not depend on them.
    MakePuzzlePresenter instance = new MakePuzzlePresenter(modelProvider.get(), serviceProvider.get());
    MakePuzzlePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MakePuzzlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MakePuzzlePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MakePuzzlePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Same parameter order as the constructor; the providers are stored, not invoked, until get is
  // called.
  public static MakePuzzlePresenter_Factory create(
      Provider<PuzzleModel> modelProvider, Provider<LayoutView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MakePuzzlePresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
