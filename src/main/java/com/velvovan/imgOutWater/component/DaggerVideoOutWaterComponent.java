/*
 * Prepares VideoOutWaterActivity's presenter from an app-wide component and a VideoOutWaterModule.
 * The Builder requires both inputs, and initialize() links providers in order. App-component
 * lookups build the VideoOutWaterModel, the model builds the FrameModel view, and view, the
 * SettingsView service and four more lookups build the VideoOutWaterPresenter. Model, view,
 * service and presenter are memoized per component, and the lookups are repeated on each use.
 * inject() fetches the presenter and sets it on the activity.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.contract.SettingsView;
import com.velvovan.imgOutWater.di.factory.VideoOutWaterModelFactory;
import com.velvovan.imgOutWater.di.factory.VideoOutWaterViewFactory;
import com.velvovan.imgOutWater.di.factory.VideoOutWaterModule;
import com.velvovan.imgOutWater.mvp.model.VideoOutWaterModel;
import com.velvovan.imgOutWater.mvp.model.VideoOutWaterModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoOutWaterPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoOutWaterPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoOutWaterActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoOutWaterComponent implements VideoOutWaterActivityComponent {
  /**
   * This is queried afresh from the app component and handed only to the presenter factory.
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<VideoOutWaterModel> modelProvider;

  /**
   * The FrameModel comes from VideoOutWaterModelFactory using the module and the single
   * VideoOutWaterModel.
   */
  private javax.inject.Provider<FrameModel> viewProvider;

  /**
   * The SettingsView comes from VideoOutWaterViewFactory with the module as its only input.
   */
  private javax.inject.Provider<SettingsView> serviceProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Memoized: the first get() builds the presenter, and later get() calls on this component return
   * it again.
   */
  private javax.inject.Provider<VideoOutWaterPresenter> presenterProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Reached only via build(), so both builder fields are non-null by the time initialize() reads
   * them.
   */
  private DaggerVideoOutWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: the cache, gson and application lookups must exist before the
   * model factory takes them. The model must exist before the view factory, and all six presenter
   * inputs must exist before the presenter factory. Using a field before its assignment would pass
   * null. Nothing is instantiated yet; objects appear on the first presenterProvider.get().
   */
  private void initialize(Builder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck turns the factory into a lazy, thread-safe, once-per-component source of the
    // model.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            VideoOutWaterModel_Factory.create(
                cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            VideoOutWaterModelFactory.create(builder.module, modelProvider));
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(
            VideoOutWaterViewFactory.create(builder.module));
    // These three are not memoized here, so every presenter build calls the app component for
    // them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapping in DoubleCheck means every inject() on this component receives the same presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            VideoOutWaterPresenterFactory.create(
                viewProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call builds the model, view, service and presenter through presenterProvider.get().
   * The presenter is stored on the activity by the base-class members injector, and the same
   * activity is returned.
   */
  private VideoOutWaterActivity injectVideoOutWaterActivity(VideoOutWaterActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoOutWaterActivity activity) {
    injectVideoOutWaterActivity(activity);
  }

  /**
   * Setters throw NullPointerException for a null argument. build() throws IllegalStateException,
   * naming the type, when a setter was never called. A later setter call overwrites the earlier
   * one.
   */
  public static final class Builder {
    private VideoOutWaterModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder module(VideoOutWaterModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public VideoOutWaterActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(VideoOutWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoOutWaterComponent(this);
    }
  }

  /**
   * Each get() invokes appComponent.a() again and throws NullPointerException with the message if
   * that call yields null.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * The model factory's cacheProvider, taken from appComponent.h() under a null check.
   */
  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager cache = appComponent.h();
      dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
      return cache;
    }
  }

  /**
   * Passes the Gson from appComponent.b() to the model factory, checking for null on every call.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.b();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Wraps appComponent.c() with a null check for use by the presenter factory only.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.c();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Calls the app component's imageLoader() method by name and throws on a null result.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Null-checked lookup via appComponent.f(), read only when the presenter is first created.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.f();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
