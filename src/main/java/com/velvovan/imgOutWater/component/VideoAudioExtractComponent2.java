package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.CollageModel;
import com.velvovan.imgOutWater.contract.SettingsView2;
import com.velvovan.imgOutWater.di.factory.VideoAudioExtractFactory;
import com.velvovan.imgOutWater.di.factory.VideoAudioExtractModule;
import com.velvovan.imgOutWater.di.factory.VideoAudioExtractViewFactory;
import com.velvovan.imgOutWater.mvp.model.VideoAudioExtractModel;
import com.velvovan.imgOutWater.mvp.model.VideoAudioExtractModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoAudioExtractPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoAudioExtractPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAudioExtractActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for VideoAudioExtractActivity from a module and an app-level component.
 * Instances come only from builder().build(), which rejects a missing module or appComponent.
 */
public final class VideoAudioExtractComponent2 implements VideoAudioExtractComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private f.a.a<VideoAudioExtractModel> model;

  private f.a.a<CollageModel> viewProvider;

  private f.a.a<SettingsView2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private f.a.a<VideoAudioExtractPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Private, so every instance has passed the null checks in build() before initialize() reads the
   * builder fields.
   */
  private VideoAudioExtractComponent2(VideoAudioExtractComponentBuilder builder) {
    this.initialize(builder);
  }

  public static VideoAudioExtractComponentBuilder builder() {
    return new VideoAudioExtractComponentBuilder();
  }

  /**
   * Order matters here. Each provider must be assigned before a later factory receives it,
   * otherwise that factory would be handed null.
   */
  private void initialize(final VideoAudioExtractComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Built after the three app-level providers it takes, and before viewProvider, which depends
    // on it.
    this.model = e.c.a.b(VideoAudioExtractModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module and the model provider together feed this binding; contractProvider below uses
    // the module alone.
    this.viewProvider = e.c.a.b(VideoAudioExtractFactory.create(builder.module, model));

    this.contractProvider = e.c.a.b(VideoAudioExtractViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Assigned last because it takes six providers created above, including viewProvider and
    // contractProvider.
    this.presenterProvider = e.c.a.b(VideoAudioExtractPresenter_Factory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Asks presenterProvider for a presenter on every call and passes it, with the activity, to
   * com.jess.arms.base.b.a.
   */
  private VideoAudioExtractActivity injectVideoAudioExtractActivity(VideoAudioExtractActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoAudioExtractActivity activity) {
      // The instance returned by the helper is not used.
      injectVideoAudioExtractActivity(activity);
  }

  /**
   * Keeps only appComponent and reads from it again on every get() call. The other nested
   * providers follow the same pattern, each with a different getter.
   */
  private static class RepositoryManagerProvider implements f.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // The getter's result goes through e.c.d_2.a together with the non-null message before it is
      // returned.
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

  private static class ImageLoaderProvider implements f.a.a<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return e.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements f.a.a<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return e.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class VideoAudioExtractComponentBuilder {
    private VideoAudioExtractModule module;

    private com.jess.arms.a.a.a appComponent;

    private VideoAudioExtractComponentBuilder() {
    }

    /**
     * The module is checked first, so when both fields are unset the module error is the one
     * reported.
     */
    public VideoAudioExtractComponent build() {
      if (module == null) {
        throw new IllegalStateException(VideoAudioExtractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new VideoAudioExtractComponent2(this);
    }

    public VideoAudioExtractComponentBuilder videoAudioExtractModule(VideoAudioExtractModule videoAudioExtractModule) {
      // The argument passes through e.c.d_2.a before it is stored. Calling this again replaces the
      // earlier module.
      this.module = e.c.d_2.a(videoAudioExtractModule);
      return this;
    }

    public VideoAudioExtractComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = e.c.d_2.a(appComponent);
      return this;
    }
  }
}
