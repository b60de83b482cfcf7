package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.HomeModel2;
import com.velvovan.imgOutWater.contract.CaseView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a separate MainPresenter each time get() is called. The factory itself keeps no
 * presenter.
 */
public final class MainPresenterFactory implements b<MainPresenter> {
  private final a<HomeModel2> modelProvider;

  private final a<CaseView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> appManagerProvider;

  private final a<f_2> imageLoaderProvider;

  public MainPresenterFactory(
      a<HomeModel2> modelProvider,
      a<CaseView> repositoryProvider,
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
  public MainPresenter get() {
    // HomeModel2 and CaseView are supplied at construction. The four member fields are written
    // afterwards by MainPresenterMembersInjector, so this factory leaves them unset during the
    // constructor.
    MainPresenter instance = new MainPresenter(modelProvider.get(), repositoryProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor. The providers are stored as they are and are not called until
   * get() builds a presenter.
   */
  public static MainPresenterFactory create(a<HomeModel2> modelProvider,
      a<CaseView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> appManagerProvider,
      a<f_2> imageLoaderProvider) {
    return new MainPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
