/*
 * Builds VideoUpendPresenter objects from five providers; unlike the other presenter factories in
 * this package, it takes no error-handler provider. get passes an EmptyModelI2 and an
 * ActivityViewB1 to the constructor. It then hands the application, image loader and app manager
 * to the static inject methods of VideoUpendPresenterMembersInjector. Each get call builds a new
 * presenter and asks every provider again.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.EmptyModelI2;
import com.velvovan.imgOutWater.contract.ActivityViewB1;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoUpendPresenter_Factory implements Factory<VideoUpendPresenter> {
  private final Provider<EmptyModelI2> modelProvider;

  // Provides the ActivityViewB1 used as the second constructor argument.
  private final Provider<ActivityViewB1> serviceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoUpendPresenter_Factory(Provider<EmptyModelI2> modelProvider,
      Provider<ActivityViewB1> serviceProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoUpendPresenter get() {
    // The presenter exists before the three inject calls, so its constructor runs without those
    // values.
    VideoUpendPresenter instance = new VideoUpendPresenter(modelProvider.get(), serviceProvider.get());
    VideoUpendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoUpendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoUpendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Takes the five providers in constructor order and stores them without calling any.
  public static VideoUpendPresenter_Factory create(
      Provider<EmptyModelI2> modelProvider, Provider<ActivityViewB1> serviceProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoUpendPresenter_Factory(modelProvider, serviceProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
