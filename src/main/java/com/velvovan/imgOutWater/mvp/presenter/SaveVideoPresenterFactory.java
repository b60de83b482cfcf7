/*
 * Creates SaveVideoPresenter objects for Dagger from six providers held in final fields. get()
 * passes a VipTimeModel and an ActivityViewD1 to the constructor, then fills the presenter's
 * m-prefixed fields through SaveVideoPresenterMembersInjector. In that injector, each method's
 * parameter type decides which field it writes, so the ImageLoader travels through
 * injectMAppManager and the AppManager through injectMImageLoader.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.contract.ActivityViewD1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaveVideoPresenterFactory implements Factory<SaveVideoPresenter> {
  private final Provider<VipTimeModel> modelProvider;

  /**
   * Supplies the ActivityViewD1 that is given to the constructor as its second argument.
   */
  private final Provider<ActivityViewD1> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; none is invoked until get(), where a null one would throw a
   * NullPointerException.
   */
  public SaveVideoPresenterFactory(
      Provider<VipTimeModel> modelProvider,
      Provider<ActivityViewD1> repositoryProvider,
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
  public SaveVideoPresenter get() {
    // VipTimeModel and ActivityViewD1 are passed to the constructor. The m-prefixed fields
    // are filled afterwards through the injectM setters, so they are not yet set while the
    // constructor runs.
    SaveVideoPresenter instance = new SaveVideoPresenter(modelProvider.get(), repositoryProvider.get());
    SaveVideoPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    SaveVideoPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    // The ImageLoader goes here because injectMAppManager takes an ImageLoader and stores it in
    // mImageLoader; passing the AppManager instead would not compile.
    SaveVideoPresenterMembersInjector.injectMAppManager(instance, imageLoaderProvider.get());
    // Likewise, injectMImageLoader accepts the AppManager and writes it to mAppManager, so these
    // two calls together fill both fields once.
    SaveVideoPresenterMembersInjector.injectMImageLoader(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Shorthand for the constructor, taking the same six providers in the same order.
   */
  public static SaveVideoPresenterFactory create(Provider<VipTimeModel> modelProvider,
      Provider<ActivityViewD1> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SaveVideoPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
