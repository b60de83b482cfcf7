/*
 * Wires the objects a VideoAudioExtractActivity needs and injects its VideoAudioExtractPresenter.
 * The builder collects a VideoAudioExtractModule and an AppComponent. build() checks both and
 * passes itself to the private constructor, whose initialize call turns them into a chain of
 * providers. Six nested providers adapt AppComponent getters. The model provider is built from
 * three of them, the module supplies the CollageModel and SettingsView2 providers, and the
 * presenter provider combines those two with four AppComponent-backed ones. inject() then pulls
 * one presenter from that chain and hands it to the activity.
 */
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
 * The constructor is private, so instances come only from builder().build(). Every provider field
 * is assigned once in initialize and not reassigned afterwards.
 */
public final class DaggerVideoAudioExtractComponent implements VideoAudioExtractComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck wraps this provider, so at most one VideoAudioExtractModel is created per
   * component instance. viewProvider is its only consumer here.
   */
  private javax.inject.Provider<VideoAudioExtractModel> model;

  /**
   * Produced by VideoAudioExtractFactory from the module and the model provider. It is the first
   * argument to the presenter factory.
   */
  private javax.inject.Provider<CollageModel> viewProvider;

  /**
   * Built from the module alone, with no model input. It is the second argument to the presenter
   * factory.
   */
  private javax.inject.Provider<SettingsView2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached per component: because of DoubleCheck, injecting two activities through the same
   * component gives both the same presenter object.
   */
  private javax.inject.Provider<VideoAudioExtractPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Reached only from build(), after both builder fields were checked for null, so initialize
   * reads them without checks of its own.
   */
  private DaggerVideoAudioExtractComponent(VideoAudioExtractComponentBuilder builder) {
    this.initialize(builder);
  }

  /**
   * Returns a new, empty builder on each call. Separate builders share nothing.
   */
  public static VideoAudioExtractComponentBuilder builder() {
    return new VideoAudioExtractComponentBuilder();
  }

  /**
   * Order matters here. Each factory receives a field's current value, so a provider must be
   * assigned before it is passed on. Moving the model line below viewProvider would hand a null
   * model provider to VideoAudioExtractFactory.create. The presenter line must stay last because
   * it reads six earlier fields.
   */
  private void initialize(final VideoAudioExtractComponentBuilder builder) {

    // These adapters only keep the AppComponent reference. No getter runs until get() is called.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model takes the repository manager, Gson and Application providers, so those three must
    // be assigned before this line.
    this.model = dagger.internal.DoubleCheck.provider(VideoAudioExtractModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = dagger.internal.DoubleCheck.provider(VideoAudioExtractFactory.create(builder.module, model));

    this.contractProvider = dagger.internal.DoubleCheck.provider(VideoAudioExtractViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // DoubleCheck defers construction until the first get(), which happens inside inject. Building
    // the component therefore creates no presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(VideoAudioExtractPresenter_Factory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Asks presenterProvider for a presenter on every call and passes it, with the activity, to
   * BaseActivity_MembersInjector.injectMPresenter.
   */
  private VideoAudioExtractActivity injectVideoAudioExtractActivity(VideoAudioExtractActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The public entry point. The helper's return value is discarded. Calling this twice on one
   * component gives both activities the same cached presenter.
   */
  @Override
  public void inject(VideoAudioExtractActivity activity) {
      injectVideoAudioExtractActivity(activity);
  }

  /**
   * Each of the six nested providers adapts one AppComponent getter to javax.inject.Provider and
   * caches nothing, so every get() calls the getter again.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The getter's result goes through Preconditions.checkNotNull together with the non-null
      // message before it is returned.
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
      // Preconditions.checkNotNull throws NullPointerException with this message when the getter
      // returns null, so a null result surfaces here instead of reaching the model factory.
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(). The order between the two calls does not matter.
   */
  public static final class VideoAudioExtractComponentBuilder {
    private VideoAudioExtractModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private VideoAudioExtractComponentBuilder() {
    }

    /**
     * The module is checked first, so with neither value set the IllegalStateException names
     * VideoAudioExtractModule. Each message is the canonical class name followed by " must be
     * set".
     */
    public VideoAudioExtractComponent build() {
      if (module == null) {
        throw new IllegalStateException(VideoAudioExtractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoAudioExtractComponent(this);
    }

    public VideoAudioExtractComponentBuilder videoAudioExtractModule(VideoAudioExtractModule videoAudioExtractModule) {
      // The argument passes through Preconditions.checkNotNull before it is stored. Calling this
      // again replaces the earlier module.
      this.module = dagger.internal.Preconditions.checkNotNull(videoAudioExtractModule);
      return this;
    }

    /**
     * A null argument makes checkNotNull throw NullPointerException at once, so the field never
     * holds null after a call. A second call replaces the first value.
     */
    public VideoAudioExtractComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
