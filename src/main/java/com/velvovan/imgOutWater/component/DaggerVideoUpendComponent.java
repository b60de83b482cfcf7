/*
 * Wires the objects VideoUpendActivity needs and gives the activity a VideoUpendPresenter. Builder
 * requires a VideoUpendModule and an AppComponent, and build() hands them to initialize(). There,
 * AppComponent adapters feed VideoUpendModel_Factory, the module exposes the model as an
 * EmptyModelI2 and supplies an ActivityViewB1, and VideoUpendPresenter_Factory takes five
 * providers. Unlike the components built the same way for other screens, no RxErrorHandler adapter
 * is created or passed. The model, contracts and presenter are each cached once per component and
 * stay unbuilt until inject() first runs.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.EmptyModelI2;
import com.velvovan.imgOutWater.contract.ActivityViewB1;
import com.velvovan.imgOutWater.di.factory.VideoUpendComponentFactory;
import com.velvovan.imgOutWater.di.factory.VideoUpendModule;
import com.velvovan.imgOutWater.di.factory.VideoUpendProvideFactory;
import com.velvovan.imgOutWater.mvp.model.VideoUpendModel;
import com.velvovan.imgOutWater.mvp.model.VideoUpendModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoUpendPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoUpendPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoUpendActivity;

/**
 * Builds the video reverse screen's dependency graph and injects its presenter.
 */
public final class DaggerVideoUpendComponent implements VideoUpendComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck: it is created on the first get() and shared afterwards.
   */
  private javax.inject.Provider<VideoUpendModel> videoUpendModelProvider;

  /**
   * The model as an EmptyModelI2, built by the module from the cached model provider.
   */
  private javax.inject.Provider<EmptyModelI2> videoUpendModelContractProvider;

  /**
   * An ActivityViewB1 from the module alone.
   */
  private javax.inject.Provider<ActivityViewB1> videoUpendViewContractProvider;

  /**
   * Holds the ImageLoader adapter; the name does not match the type.
   */
  private ImageLoaderProvider appManagerProvider;

  /**
   * Holds the AppManager adapter, which is passed last to the presenter factory.
   */
  private AppManagerProvider imageLoaderProvider;

  /**
   * Cached, so every inject() on this component shares one presenter.
   */
  private javax.inject.Provider<VideoUpendPresenter> videoUpendPresenterProvider;

  /**
   * Only build() calls this, after both inputs are confirmed.
   */
  private DaggerVideoUpendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() keeps the provider references it is given, so every field must be assigned
   * before any factory that takes it. A reordered line would hand that factory a null.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.videoUpendModelProvider =
        dagger.internal.DoubleCheck.provider(
            VideoUpendModel_Factory.create(
                cacheProvider,
                gsonProvider,
                applicationProvider));

    // Gives the module the cached model provider, so the contract always wraps one model.
    this.videoUpendModelContractProvider =
        dagger.internal.DoubleCheck.provider(VideoUpendProvideFactory.create(builder.videoUpendModule, videoUpendModelProvider));

    this.videoUpendViewContractProvider =
        dagger.internal.DoubleCheck.provider(VideoUpendComponentFactory.create(builder.videoUpendModule));

    this.appManagerProvider = new ImageLoaderProvider(builder.appComponent);
    this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);
    // Five arguments, with no error handler: model contract, view contract, Application,
    // ImageLoader adapter, AppManager adapter.
    this.videoUpendPresenterProvider = dagger.internal.DoubleCheck.provider(VideoUpendPresenter_Factory.create(
        videoUpendModelContractProvider,
        videoUpendViewContractProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider));
  }

  @Override
  public void inject(VideoUpendActivity videoUpendActivity) {
    injectVideoUpendActivity(videoUpendActivity);
  }

  private VideoUpendActivity injectVideoUpendActivity(VideoUpendActivity instance) {
    // The first get() builds the presenter, and through its factory whatever it needs from the
    // other providers. Later injections reuse that presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, videoUpendPresenterProvider.get());
    return instance;
  }

  /**
   * Null is rejected by the setters, and a missing input by build().
   */
  public static final class Builder {
    private VideoUpendModule videoUpendModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder videoUpendModule(VideoUpendModule videoUpendModule) {
      this.videoUpendModule = dagger.internal.Preconditions.checkNotNull(videoUpendModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * With neither input set, the exception names VideoUpendModule, because that check runs first.
     */
    public VideoUpendComponent build() {
      if (videoUpendModule == null) {
        throw new IllegalStateException(
            VideoUpendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoUpendComponent(this);
    }
  }

  /**
   * Forwards each get() to the AppComponent and keeps nothing.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // A null from the AppComponent becomes a NullPointerException with this message.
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
      // Returns appComponent.a() and refuses null.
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
      // Read from appComponent.h() for the model factory.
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
      // Read from appComponent.b() for the model factory.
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
      // Read from appComponent.f() and reaches the presenter through the field named
      // imageLoaderProvider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
