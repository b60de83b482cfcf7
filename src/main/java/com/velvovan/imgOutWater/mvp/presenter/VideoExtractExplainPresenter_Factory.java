/*
 * Supplies VideoExtractExplainPresenter instances to Dagger from six providers kept since
 * construction. get() fetches the model and view first and passes them to the presenter's
 * constructor. It then fetches the other four and writes them straight into the presenter's
 * fields, so those four are still unset while the constructor runs. create() is a static route to
 * the same constructor.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.ExplainModel;
import com.velvovan.imgOutWater.contract.TextView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() produces a distinct VideoExtractExplainPresenter; no instance is stored.
 */
public final class VideoExtractExplainPresenter_Factory implements Factory<VideoExtractExplainPresenter> {
  /**
   * This provider and the view provider below feed the presenter's constructor; the other four are
   * assigned as fields after it returns.
   */
  private final Provider<ExplainModel> modelProvider;

  private final Provider<TextView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoExtractExplainPresenter_Factory(Provider<ExplainModel> modelProvider,
      Provider<TextView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoExtractExplainPresenter get() {
    // Every get() calls each of the six providers once, so whether presenters share a model, view
    // or handler depends only on how those providers are scoped.
    VideoExtractExplainPresenter instance = new VideoExtractExplainPresenter(modelProvider.get(), viewProvider.get());
    // The presenter's field here is errorHandler, while the water-list factory writes one named
    // rxErrorHandler.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static VideoExtractExplainPresenter_Factory create(
      Provider<ExplainModel> modelProvider, Provider<TextView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoExtractExplainPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
