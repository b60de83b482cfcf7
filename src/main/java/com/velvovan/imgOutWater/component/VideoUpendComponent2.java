package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.core.contract.VideoUpendModelContract;
import com.velvovan.imgOutWater.core.contract.VideoUpendViewContract;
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
public final class VideoUpendComponent2 implements VideoUpendComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private f.a.a<VideoUpendModel> videoUpendModelProvider;

  private f.a.a<VideoUpendModelContract> videoUpendModelContractProvider;

  private f.a.a<VideoUpendViewContract> videoUpendViewContractProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private f.a.a<VideoUpendPresenter> videoUpendPresenterProvider;

  /**
   * Only Builder.build calls this, after it has checked that the module and the app component are
   * set.
   */
  private VideoUpendComponent2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because each factory captures the fields as they
   * stand. The model provider precedes the model contract provider, and the presenter provider is
   * built last.
   */
  private void initialize(final Builder builder) {
    // These adapters hold only the app component and read from it when get() is called.
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.videoUpendModelProvider =
        e.c.a.b(
            VideoUpendModel_Factory.create(
                cacheProvider,
                gsonProvider,
                applicationProvider));

    this.videoUpendModelContractProvider =
        e.c.a.b(VideoUpendProvideFactory.create(builder.videoUpendModule, videoUpendModelProvider));

    // The view contract depends only on the module, not on the model.
    this.videoUpendViewContractProvider =
        e.c.a.b(VideoUpendComponentFactory.create(builder.videoUpendModule));

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // This presenter factory takes five inputs and no error handler, so no RxErrorHandler adapter
    // exists in this component. The order is model contract, view contract, application, app
    // manager, image loader.
    this.videoUpendPresenterProvider = e.c.a.b(VideoUpendPresenter_Factory.create(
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

  /**
   * The presenter is requested from its provider each time an activity is injected.
   */
  private VideoUpendActivity injectVideoUpendActivity(VideoUpendActivity instance) {
    com.jess.arms.base.b.a(instance, videoUpendPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build. Each returns this, and a later call replaces the
   * stored value.
   */
  public static final class Builder {
    private VideoUpendModule videoUpendModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder videoUpendModule(VideoUpendModule videoUpendModule) {
      this.videoUpendModule = e.c.d_2.a(videoUpendModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = e.c.d_2.a(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type when either input was never set.
     */
    public VideoUpendComponent build() {
      if (videoUpendModule == null) {
        throw new IllegalStateException(
            VideoUpendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new VideoUpendComponent2(this);
    }
  }

  /**
   * Each adapter below forwards get() to one app component getter on every call and stores no
   * result.
   */
  private static class AppManagerProvider implements f.a.a<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return e.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements f.a.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return e.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements f.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    CacheProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return e.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements f.a.a<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return e.c.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements f.a.a<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return e.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
