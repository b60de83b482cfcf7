package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.feature.contract.SettingEmptyModel;
import com.velvovan.imgOutWater.feature.contract.SettingActivityView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() makes a new SettingPresenter and draws one value from each provider. Nothing is
 * cached between calls.
 */
public final class SettingPresenterFactory implements b<SettingPresenter> {
  private final a<SettingEmptyModel> modelProvider;

  private final a<SettingActivityView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> appManagerProvider;

  private final a<f_2> imageLoaderProvider;

  public SettingPresenterFactory(
      a<SettingEmptyModel> modelProvider,
      a<SettingActivityView> repositoryProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SettingPresenter get() {
    // SettingEmptyModel and SettingActivityView go to the constructor. The m-prefixed fields are
    // injected after it returns, so the constructor runs before this factory sets them.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), repositoryProvider.get());
    SettingPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    SettingPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor. No dependency is resolved until get(), so a provider failure
   * appears there rather than here.
   */
  public static SettingPresenterFactory create(a<SettingEmptyModel> modelProvider,
      a<SettingActivityView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new SettingPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
