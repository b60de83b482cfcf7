/*
 * Produces SaveImagePresenter objects from a VipTimeModelE1 and an ActivityViewD1. It then passes
 * the error handler, application, image loader and app manager one at a time to the static injectM
 * methods of SaveImagePresenterMembersInjector. No presenter is kept: each get() constructs
 * another and consults each of the six providers once.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.VipTimeModelE1;
import com.velvovan.imgOutWater.contract.ActivityViewD1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call makes a fresh SaveImagePresenter; its fields are filled through SaveImagePresenterMembersInjector.
 */
public final class SaveImagePresenter_Factory implements Factory<SaveImagePresenter> {
  /**
   * Supplies the VipTimeModelE1 used as the first constructor argument.
   */
  private final Provider<VipTimeModelE1> modelProvider;

  private final Provider<ActivityViewD1> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The six parameters have distinct types, so passing them in the wrong order fails to compile
   * instead of mixing up dependencies.
   */
  public SaveImagePresenter_Factory(Provider<VipTimeModelE1> modelProvider,
      Provider<ActivityViewD1> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SaveImagePresenter get() {
    // The model provider is invoked before the view provider. If either throws, none of the
    // injector calls below runs.
    SaveImagePresenter instance = new SaveImagePresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so the SaveImagePresenter constructor executes before any of
    // these four values is delivered.
    SaveImagePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    SaveImagePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    SaveImagePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    SaveImagePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that hands its arguments straight to the constructor.
   */
  public static SaveImagePresenter_Factory create(Provider<VipTimeModelE1> modelProvider,
      Provider<ActivityViewD1> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SaveImagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
