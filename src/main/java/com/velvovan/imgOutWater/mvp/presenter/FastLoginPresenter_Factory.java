/*
 * Builds FastLoginPresenter objects from six providers. The constructor, or create, only stores
 * the providers. get asks the model and view providers for the two constructor arguments. It then
 * hands the error handler, application, image loader and app manager to
 * FastLoginPresenter_MembersInjector, which writes them into fields. Each get call builds a new
 * presenter and queries every provider again.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.RegisterModelK;
import com.velvovan.imgOutWater.contract.TitleView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FastLoginPresenter_Factory implements Factory<FastLoginPresenter> {
  private final Provider<RegisterModelK> modelProvider;

  // Supplies the TitleView that becomes the second constructor argument, whatever the field name
  // suggests.
  private final Provider<TitleView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FastLoginPresenter_Factory(Provider<RegisterModelK> modelProvider,
      Provider<TitleView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public FastLoginPresenter get() {
    // The four field values arrive only after this constructor returns, so code in the
    // FastLoginPresenter constructor cannot rely on them yet.
    FastLoginPresenter instance = new FastLoginPresenter(modelProvider.get(), serviceProvider.get());
    FastLoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FastLoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FastLoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FastLoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Takes the providers in constructor order and only wraps them, so nothing is built until get
  // runs.
  public static FastLoginPresenter_Factory create(
      Provider<RegisterModelK> modelProvider, Provider<TitleView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FastLoginPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
