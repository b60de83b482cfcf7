package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ProfileView;
import com.velvovan.imgOutWater.contract.VipModel;
import com.velvovan.imgOutWater.di.factory.ProvideSourceFactory;
import com.velvovan.imgOutWater.di.factory.VideoBeautifyFactory;
import com.velvovan.imgOutWater.di.factory.VideoBeautifyModule;
import com.velvovan.imgOutWater.mvp.model.VideoBeautifyModel;
import com.velvovan.imgOutWater.mvp.model.VideoBeautifyModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoBeautifyPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoBeautifyPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoBeautifyActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assembles the presenter for VideoBeautifyActivity from videoBeautifyModule plus the app-level
 * component held by the builder.
 */
public final class VideoBeautifyComponent implements VideoBeautifyInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private f.a.a<VideoBeautifyModel> model;

  private f.a.a<VipModel> viewProvider;

  private f.a.a<ProfileView> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private f.a.a<VideoBeautifyPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Private; build() is the only caller, after checking that both builder fields are present.
   */
  private VideoBeautifyComponent(VideoBeautifyComponentBuilder builder) {
    this.initialize(builder);
  }

  public static VideoBeautifyComponentBuilder builder() {
    return new VideoBeautifyComponentBuilder();
  }

  /**
   * Each assignment feeds later ones. Reordering would pass an unassigned (null) field into a
   * factory.
   */
  private void initialize(final VideoBeautifyComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Created from the repository, Gson and Application providers, which are assigned just above.
    this.model = e.c.a.b(VideoBeautifyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Receives the model provider as well as the module, so it must follow the model line.
    this.viewProvider = e.c.a.b(VideoBeautifyFactory.create(builder.videoBeautifyModule, model));

    // Uses videoBeautifyModule alone.
    this.contractProvider = e.c.a.b(ProvideSourceFactory.create(builder.videoBeautifyModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Last step: it takes viewProvider, contractProvider, rxErrorHandlerProvider,
    // applicationProvider, imageLoaderProvider and appManagerProvider.
    this.presenterProvider = e.c.a.b(VideoBeautifyPresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private VideoBeautifyActivity injectActivity(VideoBeautifyActivity instance) {
    // Fetches a presenter from presenterProvider on each injection and hands it to
    // com.jess.arms.base.b.a with the activity.
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoBeautifyActivity activity) {
    injectActivity(activity);
  }

  /**
   * Holds appComponent and calls appComponent.h() on every get(). The other nested providers
   * differ only in which getter they call.
   */
  private static class RepositoryManagerProvider implements f.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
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

  public static final class VideoBeautifyComponentBuilder {
    private VideoBeautifyModule videoBeautifyModule;

    private com.jess.arms.a.a.a appComponent;

    private VideoBeautifyComponentBuilder() {
    }

    /**
     * Fails fast with IllegalStateException if videoBeautifyModule or appComponent is unset,
     * checking the module first.
     */
    public VideoBeautifyInjector build() {
      if (videoBeautifyModule == null) {
        throw new IllegalStateException(VideoBeautifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new VideoBeautifyComponent(this);
    }

    public VideoBeautifyComponentBuilder videoBeautifyModule(
        VideoBeautifyModule videoBeautifyModule) {
      // The argument is run through e.c.d_2.a before being kept. Later calls replace the stored
      // module.
      this.videoBeautifyModule = e.c.d_2.a(videoBeautifyModule);
      return this;
    }

    public VideoBeautifyComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = e.c.d_2.a(appComponent);
      return this;
    }
  }
}
