/*
 * Creates AddRecordPresenter objects: PermissionModel and PermissionView go into the constructor,
 * and the error handler, application, image loader and app manager are assigned afterwards. No
 * instance is kept, so two get() calls give two presenters, each wired from fresh provider calls.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.PermissionModel;
import com.velvovan.imgOutWater.contract.PermissionView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AddRecordPresenter on every get() and fills its four shared members.
 */
public final class AddRecordPresenter_Factory implements Factory<AddRecordPresenter> {
  private final Provider<PermissionModel> modelProvider;

  private final Provider<PermissionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddRecordPresenter_Factory(Provider<PermissionModel> modelProvider, Provider<PermissionView> viewProvider,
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
  public AddRecordPresenter get() {
    // The model provider is called before the view provider, as Java evaluates arguments left to
    // right; the constructor sees only these two values, with the four later fields still unset.
    AddRecordPresenter instance = new AddRecordPresenter(modelProvider.get(), viewProvider.get());
    // Assignments run in the fixed order errorHandler, application, imageLoader, appManager; none
    // is checked for null, so a provider returning null leaves that field null.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Stores the six providers without calling any; resolution is deferred to get().
   */
  public static AddRecordPresenter_Factory create(Provider<PermissionModel> modelProvider, Provider<PermissionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
