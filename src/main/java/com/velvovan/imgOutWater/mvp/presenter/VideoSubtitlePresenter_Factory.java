/*
 * Builds VideoSubtitlePresenter objects from six providers. The constructor, or create, only
 * stores the providers. get passes an EmptyModelK2 and a MessageView to the VideoSubtitlePresenter
 * constructor. It then fills the error handler, application, image loader and app manager through
 * VideoSubtitlePresenter_MembersInjector. Each get call creates a separate presenter and queries
 * all six providers again.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelK2;
import com.velvovan.imgOutWater.contract.MessageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoSubtitlePresenter_Factory implements Factory<VideoSubtitlePresenter> {
  private final Provider<EmptyModelK2> modelProvider;

  // Provides the MessageView passed as the presenter's second constructor argument.
  private final Provider<MessageView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoSubtitlePresenter_Factory(Provider<EmptyModelK2> modelProvider,
      Provider<MessageView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoSubtitlePresenter get() {
    // The constructor runs before the four inject calls, so those fields do not yet hold the
    // injected values inside it.
    VideoSubtitlePresenter instance = new VideoSubtitlePresenter(modelProvider.get(), serviceProvider.get());
    VideoSubtitlePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoSubtitlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoSubtitlePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoSubtitlePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Same parameter order as the constructor; the providers are wrapped and left uncalled until
  // get.
  public static VideoSubtitlePresenter_Factory create(
      Provider<EmptyModelK2> modelProvider, Provider<MessageView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoSubtitlePresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
