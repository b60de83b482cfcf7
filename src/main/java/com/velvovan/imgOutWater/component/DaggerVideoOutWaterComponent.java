package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.core.contract.OutWaterModel;
import com.velvovan.imgOutWater.contract.SettingsView;
import com.velvovan.imgOutWater.di.factory.OutWaterModelFactory;
import com.velvovan.imgOutWater.di.factory.OutWaterViewFactory;
import com.velvovan.imgOutWater.di.factory.VideoOutWaterModule;
import com.velvovan.imgOutWater.mvp.model.VideoOutWaterModel;
import com.velvovan.imgOutWater.mvp.model.VideoOutWaterModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoOutWaterPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoOutWaterPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoOutWaterActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects VideoOutWaterActivity to its presenter. Shared objects come from appComponent and
 * screen parts from the module.
 */
public final class DaggerVideoOutWaterComponent implements VideoOutWaterActivityComponent {
  private f.a.a<com.jess.arms.c.f_2> imageLoaderProvider;

  private f.a.a<VideoOutWaterModel> modelProvider;

  private f.a.a<OutWaterModel> viewProvider;

  private f.a.a<SettingsView> serviceProvider;

  private f.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a<com.jess.arms.b.e.c_2> appManagerProvider;

  private f.a.a<VideoOutWaterPresenter> presenterProvider;

  private f.a.a<com.jess.arms.c.k> cacheProvider;

  private f.a.a<com.google.gson.e_2> gsonProvider;

  private f.a.a<Application> applicationProvider;

  /**
   * Reached only via Builder.build(), after both required inputs have been checked for null.
   */
  private DaggerVideoOutWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values current at that line. Any field must therefore be
   * set before the line that passes it. The model uses cache, gson and application, viewProvider
   * uses the model, and the presenter uses six fields.
   */
  private void initialize(Builder builder) {

    // Constructing these wrappers stores appComponent only. No getter on it runs here.
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Placing this before the wrapper assignments would give VideoOutWaterModel_Factory null
    // arguments.
    this.modelProvider =
        e.c.a.b(
            VideoOutWaterModel_Factory.create(
                cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        e.c.a.b(
            OutWaterModelFactory.create(builder.module, modelProvider));
    // Built from the module alone, so its only requirement is to precede presenterProvider.
    this.serviceProvider =
        e.c.a.b(
            OutWaterViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Has to be assigned last, since all six arguments are fields assigned above.
    this.presenterProvider =
        e.c.a.b(
            VideoOutWaterPresenterFactory.create(
                viewProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * The presenter is taken from presenterProvider when inject runs, not during initialize.
   */
  private VideoOutWaterActivity injectVideoOutWaterActivity(VideoOutWaterActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoOutWaterActivity activity) {
    injectVideoOutWaterActivity(activity);
  }

  /**
   * Both the module and appComponent are mandatory. Each setter returns this for chaining.
   */
  public static final class Builder {
    private VideoOutWaterModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder module(VideoOutWaterModule module) {
      e.c.d_2.a(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      e.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Checks module before appComponent and throws IllegalStateException naming the first missing
     * type.
     */
    public VideoOutWaterActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(VideoOutWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoOutWaterComponent(this);
    }
  }

  /**
   * Fetches from appComponent.a() on every get() and keeps nothing itself. The message states a
   * non-null contract for a().
   */
  private static class ApplicationProvider implements f.a.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same pattern, delegating to h() on each get().
   */
  private static class CacheProvider implements f.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    CacheProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k cache = appComponent.h();
      e.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
      return cache;
    }
  }

  /**
   * Same pattern, delegating to b() on each get().
   */
  private static class GsonProvider implements f.a.a<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 gson = appComponent.b();
      e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Same pattern, delegating to c() on each get().
   */
  private static class RxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.c();
      e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Same pattern, delegating to d() on each get().
   */
  private static class AppManagerProvider implements f.a.a<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 appManager = appComponent.d();
      e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Same pattern, delegating to f() on each get().
   */
  private static class ImageLoaderProvider implements f.a.a<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 imageLoader = appComponent.f();
      e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }
}
