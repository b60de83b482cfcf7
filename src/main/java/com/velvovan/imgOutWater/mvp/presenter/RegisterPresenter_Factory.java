/*
 * Assembles RegisterPresenter objects for Dagger from a RegisterAccountModel, an ActivityViewB0
 * and four further dependencies. The first two are constructor arguments. The rest are written
 * into the presenter's fields straight after construction, so the presenter holds all six only
 * once get() has returned it.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.RegisterAccountModel;
import com.velvovan.imgOutWater.contract.ActivityViewB0;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new RegisterPresenter on each get(), then sets its four injected fields.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Feeds the RegisterAccountModel constructor argument; it is looked up afresh on every get().
   */
  private final Provider<RegisterAccountModel> modelProvider;

  private final Provider<ActivityViewB0> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider unchanged; a null one is not detected until get() dereferences it.
   */
  public RegisterPresenter_Factory(Provider<RegisterAccountModel> modelProvider, Provider<ActivityViewB0> viewProvider,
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
  public RegisterPresenter get() {
    // Left-to-right argument evaluation means the model provider runs before the view provider.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    // These are direct field assignments, so the four fields must stay accessible from this
    // package for the factory to compile.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Forwards the six providers to the constructor, adding nothing.
   */
  public static RegisterPresenter_Factory create(Provider<RegisterAccountModel> modelProvider, Provider<ActivityViewB0> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RegisterPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
