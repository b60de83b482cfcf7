/*
 * Wires the objects VideoSubtitleActivity needs and gives the activity a VideoSubtitlePresenter.
 * Builder requires a VideoSubtitleModule and an AppComponent before build() will create the
 * component. initialize() then links the providers: AppComponent adapters go into
 * VideoSubtitleModel_Factory, VideoSubtitleProvideFactory asks the module to expose that model as
 * an EmptyModelK2, and VideoSubtitleComponentFactory asks the module for the MessageView.
 * VideoSubtitlePresenter_Factory combines these with the error handler, application, image loader
 * and app manager adapters. inject() pulls the presenter, which is cached, so each component
 * yields one presenter.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.MessageView;
import com.velvovan.imgOutWater.contract.EmptyModelK2;
import com.velvovan.imgOutWater.di.factory.VideoSubtitleComponentFactory;
import com.velvovan.imgOutWater.di.factory.VideoSubtitleModule;
import com.velvovan.imgOutWater.di.factory.VideoSubtitleProvideFactory;
import com.velvovan.imgOutWater.mvp.model.VideoSubtitleModel;
import com.velvovan.imgOutWater.mvp.model.VideoSubtitleModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoSubtitlePresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoSubtitlePresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoSubtitleActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the video subtitle screen's dependency graph and injects its presenter.
 */
public final class DaggerVideoSubtitleComponent implements VideoSubtitleComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One VideoSubtitleModel per component, created on the first get().
   */
  private javax.inject.Provider<VideoSubtitleModel> videoSubtitleModelProvider;

  /**
   * Although its factory's name says Provide, this holds the model contract, built from the module
   * plus the cached model provider.
   */
  private javax.inject.Provider<EmptyModelK2> videoSubtitleModelContractProvider;

  /**
   * Although its factory's name says Component, this holds the MessageView, which the module
   * produces without any other input.
   */
  private javax.inject.Provider<MessageView> videoSubtitleViewContractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * This field, named for the app manager, holds the ImageLoader adapter.
   */
  private ImageLoaderProvider appManagerProvider;

  /**
   * This field, named for the image loader, holds the AppManager adapter.
   */
  private AppManagerProvider imageLoaderProvider;

  /**
   * Cached, so later inject() calls reuse the first presenter.
   */
  private javax.inject.Provider<VideoSubtitlePresenter> videoSubtitlePresenterProvider;

  /**
   * Reachable only through Builder.build().
   */
  private DaggerVideoSubtitleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields are assigned in dependency order, because each create() stores the providers it
   * receives immediately. The model and contract providers must exist before the presenter factory
   * is built, or it would hold nulls.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.videoSubtitleModelProvider =
        dagger.internal.DoubleCheck.provider(
            VideoSubtitleModel_Factory.create(
                cacheProvider,
                gsonProvider,
                applicationProvider));

    // The module receives the cached model provider, so the contract always wraps the same model.
    this.videoSubtitleModelContractProvider =
        dagger.internal.DoubleCheck.provider(VideoSubtitleProvideFactory.create(builder.videoSubtitleModule,
            videoSubtitleModelProvider));

    this.videoSubtitleViewContractProvider =
        dagger.internal.DoubleCheck.provider(VideoSubtitleComponentFactory.create(builder.videoSubtitleModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new ImageLoaderProvider(builder.appComponent);
    this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);
    // Argument order: model contract, MessageView, RxErrorHandler, Application, ImageLoader
    // adapter, then AppManager adapter.
    this.videoSubtitlePresenterProvider = dagger.internal.DoubleCheck.provider(VideoSubtitlePresenter_Factory.create(
        videoSubtitleModelContractProvider,
        videoSubtitleViewContractProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider));
  }

  @Override
  public void inject(VideoSubtitleActivity videoSubtitleActivity) {
    injectVideoSubtitleActivity(videoSubtitleActivity);
  }

  private VideoSubtitleActivity injectVideoSubtitleActivity(VideoSubtitleActivity instance) {
    // The first call creates the presenter and, through its factory, whatever it needs from the
    // other providers. Later calls return the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, videoSubtitlePresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw a NullPointerException on null, and build() throws an IllegalStateException for
   * any input never set.
   */
  public static final class Builder {
    private VideoSubtitleModule videoSubtitleModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder videoSubtitleModule(VideoSubtitleModule videoSubtitleModule) {
      this.videoSubtitleModule = dagger.internal.Preconditions.checkNotNull(videoSubtitleModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so it is the one named when both are missing.
     */
    public VideoSubtitleComponent build() {
      if (videoSubtitleModule == null) {
        throw new IllegalStateException(
            VideoSubtitleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoSubtitleComponent(this);
    }
  }

  /**
   * Each get() queries the AppComponent afresh and stores nothing.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Converts a null image loader into a NullPointerException with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Yields appComponent.a() and refuses null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The first dependency of the model factory, read from appComponent.h().
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // The second dependency of the model factory, read from appComponent.b().
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Used only by the presenter, through the imageLoaderProvider field.
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Read from appComponent.c() and passed third to the presenter factory.
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
