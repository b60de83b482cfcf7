package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.MessageView;
import com.velvovan.imgOutWater.core.contract.VideoSubtitleModelContract;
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
public final class VideoSubtitleComponent2 implements VideoSubtitleComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private f.a.a<VideoSubtitleModel> videoSubtitleModelProvider;

  private f.a.a<VideoSubtitleModelContract> videoSubtitleModelContractProvider;

  private f.a.a<MessageView> videoSubtitleViewContractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private f.a.a<VideoSubtitlePresenter> videoSubtitlePresenterProvider;

  /**
   * Only Builder.build calls this, after it has checked that both the module and the app component
   * are set.
   */
  private VideoSubtitleComponent2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. A factory captures the provider fields as they are when it is created, so
   * a field that is still unassigned would be passed as null. The model provider comes before the
   * model contract provider, and every provider the presenter takes is assigned before the
   * presenter provider.
   */
  private void initialize(final Builder builder) {
    // These adapters store only the app component reference. Nothing is read from it until get()
    // is called.
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.videoSubtitleModelProvider =
        e.c.a.b(
            VideoSubtitleModel_Factory.create(
                cacheProvider,
                gsonProvider,
                applicationProvider));

    this.videoSubtitleModelContractProvider =
        e.c.a.b(VideoSubtitleProvideFactory.create(builder.videoSubtitleModule,
            videoSubtitleModelProvider));

    // The view contract is built from the module alone and does not depend on the model.
    this.videoSubtitleViewContractProvider =
        e.c.a.b(VideoSubtitleComponentFactory.create(builder.videoSubtitleModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The arguments are positional and must follow the factory's parameter order: model contract,
    // view contract, error handler, application, app manager, image loader.
    this.videoSubtitlePresenterProvider = e.c.a.b(VideoSubtitlePresenter_Factory.create(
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

  /**
   * The presenter is requested from its provider each time an activity is injected, not when the
   * component is built.
   */
  private VideoSubtitleActivity injectVideoSubtitleActivity(VideoSubtitleActivity instance) {
    com.jess.arms.base.b.a(instance, videoSubtitlePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs the graph needs. Each setter returns this for chaining, and a later
   * call replaces the earlier value.
   */
  public static final class Builder {
    private VideoSubtitleModule videoSubtitleModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder videoSubtitleModule(VideoSubtitleModule videoSubtitleModule) {
      this.videoSubtitleModule = e.c.d_2.a(videoSubtitleModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = e.c.d_2.a(appComponent);
      return this;
    }

    /**
     * Fails here with IllegalStateException naming the missing type, rather than building
     * providers that hold a null module or app component.
     */
    public VideoSubtitleComponent build() {
      if (videoSubtitleModule == null) {
        throw new IllegalStateException(
            VideoSubtitleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new VideoSubtitleComponent2(this);
    }
  }

  /**
   * Each adapter below forwards get() to one app component getter on every call and keeps no value
   * of its own. It passes the result, with a fixed message, through the same call the Builder
   * setters use.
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

  private static class RxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return e.c.d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
