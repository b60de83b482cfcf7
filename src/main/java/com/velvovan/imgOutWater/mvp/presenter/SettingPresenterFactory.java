/*
 * Builds SettingPresenter objects for Dagger from six providers set at construction. Each get()
 * gives an EmptyModelI1 and an ActivityViewB2 to the constructor. It then fills the m-prefixed
 * fields through SettingPresenterMembersInjector, where each method's parameter type decides which
 * field it writes. A new presenter is made on every call.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelI1;
import com.velvovan.imgOutWater.contract.ActivityViewB2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<EmptyModelI1> modelProvider;

  /**
   * Provides the ActivityViewB2 that is passed as the second constructor argument.
   */
  private final Provider<ActivityViewB2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, which defers all resolution to get().
   */
  public SettingPresenterFactory(
      Provider<EmptyModelI1> modelProvider,
      Provider<ActivityViewB2> repositoryProvider,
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
  public SettingPresenter get() {
    // Construction comes first, since the m-prefixed fields can only be set on an existing object.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), repositoryProvider.get());
    SettingPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    // injectMAppManager takes the ImageLoader and stores it in mImageLoader, which is why the
    // ImageLoader provider feeds this call.
    SettingPresenterMembersInjector.injectMAppManager(instance, imageLoaderProvider.get());
    // injectMImageLoader takes the AppManager and stores it in mAppManager, which completes the
    // four fields.
    SettingPresenterMembersInjector.injectMImageLoader(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static SettingPresenterFactory create(Provider<EmptyModelI1> modelProvider,
      Provider<ActivityViewB2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
