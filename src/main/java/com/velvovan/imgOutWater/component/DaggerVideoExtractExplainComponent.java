package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ExplainModel;
import com.velvovan.imgOutWater.contract.TextView2;
import com.velvovan.imgOutWater.di.factory.VideoExtractExplainModelModule;
import com.velvovan.imgOutWater.di.factory.VideoExtractExplainModule;
import com.velvovan.imgOutWater.di.factory.VideoExtractExplainViewModule;
import com.velvovan.imgOutWater.mvp.model.VideoExtractExplainModel;
import com.velvovan.imgOutWater.mvp.model.VideoExtractExplainModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoExtractExplainPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoExtractExplainPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoExtractExplainActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects VideoExtractExplainActivity to its presenter. Shared objects come from the appComponent
 * given to the Builder. Screen-specific objects come from the module.
 */
public final class DaggerVideoExtractExplainComponent implements VideoExtractExplainInjector {
  private f.a.a<com.jess.arms.c.f_2> imageLoaderProvider;

  private f.a.a<VideoExtractExplainModel> modelProvider;

  private f.a.a<ExplainModel> viewProvider;

  private f.a.a<TextView2> serviceProvider;

  private f.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a<com.jess.arms.b.e.c_2> appManagerProvider;

  private f.a.a<VideoExtractExplainPresenter> presenterProvider;

  private f.a.a<com.jess.arms.c.k> cacheProvider;

  private f.a.a<com.google.gson.e_2> gsonProvider;

  private f.a.a<Application> applicationProvider;

  /**
   * Only reachable through Builder.build(), which has already rejected a missing module or
   * appComponent.
   */
  private DaggerVideoExtractExplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create call reads the provider fields as they are at that moment, so a
   * field must be assigned before any line that passes it. The chain is: cache, gson and
   * application feed the model, the model feeds viewProvider, and six fields feed the presenter.
   */
  private void initialize(Builder builder) {

    // These wrappers only store appComponent. Nothing is fetched from it until get() is called on
    // them.
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Moving this above the three wrapper assignments would hand null fields to the factory.
    this.modelProvider =
        e.c.a.b(
            VideoExtractExplainModel_Factory.create(
                cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        e.c.a.b(
            VideoExtractExplainModelModule.create(
                builder.module, modelProvider));
    // Depends only on the module, so its one ordering rule is that it comes before
    // presenterProvider.
    this.serviceProvider =
        e.c.a.b(
            VideoExtractExplainViewModule.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Must stay last. It reads six fields set above, and applicationProvider is shared with the
    // model.
    this.presenterProvider =
        e.c.a.b(
            VideoExtractExplainPresenter_Factory.create(
                viewProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * The presenter is obtained here, when the activity is injected, not while the component is
   * built.
   */
  private VideoExtractExplainActivity injectVideoExtractExplainActivity(
      VideoExtractExplainActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoExtractExplainActivity activity) {
    injectVideoExtractExplainActivity(activity);
  }

  /**
   * Both setters are required before build(). Each returns this so calls can be chained.
   */
  public static final class Builder {
    private VideoExtractExplainModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder module(VideoExtractExplainModule module) {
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
     * Checks module before appComponent. Whichever is missing first is named in the
     * IllegalStateException.
     */
    public VideoExtractExplainInjector build() {
      if (module == null) {
        throw new IllegalStateException(VideoExtractExplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoExtractExplainComponent(this);
    }
  }

  /**
   * Asks appComponent again on every get() and keeps no copy of the result. The message passed
   * alongside states that a() must not return null.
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
   * Same pattern as ApplicationProvider, reading h() on each get().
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
   * Same pattern, reading b() on each get().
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
   * Same pattern, reading c() on each get().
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
   * Same pattern, reading d() on each get().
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
   * Same pattern, reading f() on each get().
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
