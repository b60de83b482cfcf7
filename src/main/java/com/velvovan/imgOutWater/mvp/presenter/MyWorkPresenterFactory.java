/*
 * Creates a MyWorkPresenter on every get(). An EmptyModelI2 and an ActivityViewR0 from the first
 * two providers go into the constructor, after which MyWorkPresenter_MembersInjector sets the
 * error handler, application, image loader and app manager from the other four. No instance is
 * cached here, so two get() calls give two presenters; whether they share dependencies is decided
 * by the providers supplied to create().
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.ActivityViewR0;
import com.velvovan.imgOutWater.contract.EmptyModelI2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWorkPresenterFactory implements Factory<MyWorkPresenter> {
  private final Provider<EmptyModelI2> modelProvider;

  private final Provider<ActivityViewR0> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyWorkPresenterFactory(Provider<EmptyModelI2> modelProvider, Provider<ActivityViewR0> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyWorkPresenter get() {
    // The presenter is built before any member injection, since those calls need an object to
    // assign fields on; the two constructor arguments are fetched in declaration order, model then
    // view.
    MyWorkPresenter instance = new MyWorkPresenter(modelProvider.get(), dataProvider.get());
    MyWorkPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWorkPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyWorkPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWorkPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyWorkPresenterFactory create(Provider<EmptyModelI2> modelProvider,
      Provider<ActivityViewR0> dataProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static creation path that just captures the six providers; nothing is fetched from them
    // until get() runs.
    return new MyWorkPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
