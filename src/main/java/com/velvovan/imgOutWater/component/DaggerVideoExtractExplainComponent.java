/*
 * Assembles the presenter for VideoExtractExplainActivity from an app-wide component and a
 * VideoExtractExplainModule. The Builder demands both, and initialize() links providers so that
 * three app-component lookups build the VideoExtractExplainModel. The model builds the
 * ExplainModel view, and view, the TextView2 service and four more lookups build the
 * VideoExtractExplainPresenter. Model, view, service and presenter are single per component
 * instance, while the lookups hit the app component each time. inject() pulls the presenter and
 * stores it on the activity.
 */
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

public final class DaggerVideoExtractExplainComponent implements VideoExtractExplainInjector {
  /**
   * Unmemoized app-component lookup, passed only to the presenter factory.
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<VideoExtractExplainModel> modelProvider;

  /**
   * The ExplainModel is built by VideoExtractExplainModelModule.create from the module and the
   * single VideoExtractExplainModel.
   */
  private javax.inject.Provider<ExplainModel> viewProvider;

  /**
   * The TextView2 is built by VideoExtractExplainViewModule.create from the module alone.
   */
  private javax.inject.Provider<TextView2> serviceProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Memoized: the first get() constructs the presenter, and later calls on this component return
   * the same instance.
   */
  private javax.inject.Provider<VideoExtractExplainPresenter> presenterProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Only build() calls this, after both builder fields are known to be non-null.
   */
  private DaggerVideoExtractExplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order, because a field handed to a factory before its assignment would
   * be passed as null. For example, the model step must precede the view step, since the view
   * factory takes modelProvider. Construction is deferred: the first presenterProvider.get()
   * creates the objects.
   */
  private void initialize(Builder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck ensures the model is created lazily and only once per component, including under
    // concurrent access.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            VideoExtractExplainModel_Factory.create(
                cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            VideoExtractExplainModelModule.create(
                builder.module, modelProvider));
    // The service depends only on the module, so it could come before the model; it must still
    // come before the presenter.
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(
            VideoExtractExplainViewModule.create(builder.module));
    // Not wrapped, so each presenter build asks the app component again for these.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six providers go in, in the order the presenter factory's create takes them. DoubleCheck
    // keeps the result shared across inject() calls.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            VideoExtractExplainPresenter_Factory.create(
                viewProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The get() call here triggers creation of the whole chain on first use. The presenter is then
   * set through the base-activity members injector, and the same activity is returned.
   */
  private VideoExtractExplainActivity injectVideoExtractExplainActivity(
      VideoExtractExplainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoExtractExplainActivity activity) {
    injectVideoExtractExplainActivity(activity);
  }

  /**
   * A null argument to either setter throws NullPointerException immediately. If either setter is
   * never called, build() throws IllegalStateException naming that type. Note that build() returns
   * the VideoExtractExplainInjector interface, not this class.
   */
  public static final class Builder {
    private VideoExtractExplainModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder module(VideoExtractExplainModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public VideoExtractExplainInjector build() {
      if (module == null) {
        throw new IllegalStateException(VideoExtractExplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoExtractExplainComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.a() anew and throws NullPointerException with the given message
   * if it returns null.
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
   * Feeds the model factory as cacheProvider, using appComponent.h() with a null check.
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
   * Provides the model factory with the Gson from appComponent.b(), null-checked on each call.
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
   * Wraps appComponent.c(); its only consumer is the presenter factory.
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
   * Calls imageLoader() on the app component by name and rejects a null result.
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
   * Null-checked lookup through appComponent.f(), needed only when the presenter is first built.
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
