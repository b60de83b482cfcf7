package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.PuzzleModel;
import com.velvovan.imgOutWater.contract.LayoutView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call makes a fresh MakePuzzlePresenter; nothing is cached here, so two calls yield
 * two separate presenters.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MakePuzzlePresenter_Factory implements b<MakePuzzlePresenter> {
  private final a<PuzzleModel> modelProvider;

  private final a<LayoutView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // The six sources are only kept; get() is the first place any of them is read.
  public MakePuzzlePresenter_Factory(a<PuzzleModel> modelProvider,
      a<LayoutView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MakePuzzlePresenter get() {
    // Constructor arguments are taken in order, model then view. The error handler, application,
    // image loader and app manager are set only after the constructor returns, so it must not use
    // them.
    MakePuzzlePresenter instance = new MakePuzzlePresenter(modelProvider.get(), serviceProvider.get());
    MakePuzzlePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MakePuzzlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MakePuzzlePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MakePuzzlePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MakePuzzlePresenter_Factory create(
      a<PuzzleModel> modelProvider, a<LayoutView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new MakePuzzlePresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
