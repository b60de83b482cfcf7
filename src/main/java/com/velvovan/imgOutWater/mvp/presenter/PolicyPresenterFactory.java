/*
 * Produces PolicyPresenter objects for Dagger. A CacheModel and a PreviewView are fetched and
 * passed to the constructor, and then four further dependencies are assigned to the presenter's
 * fields. The factory keeps only its six final providers, reads each of them once per get(), and
 * never reuses a presenter between calls.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.CacheModel;
import com.velvovan.imgOutWater.contract.PreviewView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new PolicyPresenter on each get(), then sets its four injected fields.
 */
public final class PolicyPresenterFactory implements Factory<PolicyPresenter> {
  /**
   * Supplies the CacheModel constructor argument; the scoping of this provider decides whether
   * presenters share one model.
   */
  private final Provider<CacheModel> modelProvider;

  private final Provider<PreviewView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No validation happens here; the providers are simply stored in the final fields declared
   * above.
   */
  public PolicyPresenterFactory(Provider<CacheModel> modelProvider, Provider<PreviewView> viewProvider,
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
  public PolicyPresenter get() {
    PolicyPresenter instance = new PolicyPresenter(modelProvider.get(), viewProvider.get());
    // Assigned after construction, so anything the PolicyPresenter constructor does must not
    // depend on errorHandler, application, imageLoader or appManager being set by this factory.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static PolicyPresenterFactory create(Provider<CacheModel> modelProvider, Provider<PreviewView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PolicyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
