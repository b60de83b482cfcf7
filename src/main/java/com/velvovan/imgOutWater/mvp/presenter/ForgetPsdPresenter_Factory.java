package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.FindPsdModel;
import com.velvovan.imgOutWater.app.contract.ForgetPsdView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ForgetPsdPresenter on each get(); nothing is cached between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPsdPresenter_Factory implements b<ForgetPsdPresenter> {
  private final a<FindPsdModel> modelProvider;

  private final a<ForgetPsdView> serviceProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  // Only keeps the sources; each is first read inside get().
  public ForgetPsdPresenter_Factory(a<FindPsdModel> modelProvider,
      a<ForgetPsdView> serviceProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public ForgetPsdPresenter get() {
    // FindPsdModel first, then ForgetPsdView, into the constructor. The setters below come from
    // ForgetPsdPresenterMembersInjector, not an underscored class, and run after construction, so
    // those four fields are null in the constructor.
    ForgetPsdPresenter instance = new ForgetPsdPresenter(modelProvider.get(), serviceProvider.get());
    ForgetPsdPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ForgetPsdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForgetPsdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForgetPsdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static form of the constructor, same order.
  public static ForgetPsdPresenter_Factory create(
      a<FindPsdModel> modelProvider, a<ForgetPsdView> serviceProvider,
      a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider,
      a<c_2> imageLoaderProvider, a<f_2> appManagerProvider) {
    return new ForgetPsdPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
