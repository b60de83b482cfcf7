/*
 * Creates VideoPlayPresenter instances for Dagger from six providers stored at construction. On
 * each get(), an EmptyModelC0 and an ActivityViewB1 go to the constructor. The error handler,
 * Application, ImageLoader and AppManager are then set on the result through
 * VideoPlayPresenterMembersInjector. Each call constructs a separate presenter.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.contract.ActivityViewB1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayPresenterFactory implements Factory<VideoPlayPresenter> {
  private final Provider<EmptyModelC0> modelProvider;

  /**
   * Supplies the ActivityViewB1 that is passed as the second constructor argument.
   */
  private final Provider<ActivityViewB1> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers only; resolution waits until get(), where a null provider throws a
   * NullPointerException.
   */
  public VideoPlayPresenterFactory(
      Provider<EmptyModelC0> modelProvider,
      Provider<ActivityViewB1> repositoryProvider,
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
  public VideoPlayPresenter get() {
    // Constructor arguments come first because field injection needs the finished object.
    VideoPlayPresenter instance = new VideoPlayPresenter(modelProvider.get(), repositoryProvider.get());
    // The four setters touch separate fields, so their order here has no effect on the outcome.
    VideoPlayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoPlayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoPlayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoPlayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static VideoPlayPresenterFactory create(Provider<EmptyModelC0> modelProvider,
      Provider<ActivityViewB1> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoPlayPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
