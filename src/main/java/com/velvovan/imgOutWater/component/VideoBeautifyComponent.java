/*
 * Assembles the dependencies for a VideoBeautifyActivity and injects its VideoBeautifyPresenter. A
 * builder gathers a VideoBeautifyModule and an AppComponent, and build() verifies both before the
 * constructor runs initialize. That step adapts six AppComponent getters into providers, builds
 * the model from three of them, and derives VipModel and ProfileView providers from the module. It
 * then scopes a presenter provider over the VipModel and ProfileView providers plus four of the
 * adapters. inject() fetches that presenter for the activity.
 */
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
 * Reachable only through builder().build(), which returns it typed as VideoBeautifyInjector.
 */
public final class VideoBeautifyComponent implements VideoBeautifyInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes this yield one VideoBeautifyModel per component.
   */
  private javax.inject.Provider<VideoBeautifyModel> model;

  /**
   * A VipModel provider built by VideoBeautifyFactory from the module and the model.
   */
  private javax.inject.Provider<VipModel> viewProvider;

  /**
   * A ProfileView provider built by ProvideSourceFactory from the module only.
   */
  private javax.inject.Provider<ProfileView> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Scoped, so injecting two activities with one component gives both the same presenter.
   */
  private javax.inject.Provider<VideoBeautifyPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Invoked only by build(), after the null checks on both builder fields.
   */
  private VideoBeautifyComponent(VideoBeautifyComponentBuilder builder) {
    this.initialize(builder);
  }

  public static VideoBeautifyComponentBuilder builder() {
    return new VideoBeautifyComponentBuilder();
  }

  /**
   * Statement order carries the dependencies. Factories take the current field values, so each
   * provider must be assigned before being passed on, and the presenter line must follow all six
   * inputs it reads.
   */
  private void initialize(final VideoBeautifyComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.model = dagger.internal.DoubleCheck.provider(VideoBeautifyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Must come after the model line, since it receives the model provider.
    this.viewProvider = dagger.internal.DoubleCheck.provider(VideoBeautifyFactory.create(builder.videoBeautifyModule, model));

    this.contractProvider = dagger.internal.DoubleCheck.provider(ProvideSourceFactory.create(builder.videoBeautifyModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // DoubleCheck postpones creating the presenter until the first get() in injectActivity.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(VideoBeautifyPresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private VideoBeautifyActivity injectActivity(VideoBeautifyActivity instance) {
    // Fetches a presenter from presenterProvider on each injection and hands it to
    // BaseActivity_MembersInjector.injectMPresenter with the activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Delegates to injectActivity. The returned activity is not used.
   */
  @Override
  public void inject(VideoBeautifyActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each of the six adapters holds the AppComponent and calls its getter on every get(), with no
   * caching.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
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
      // A null getter result throws NullPointerException with this message at this point.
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
   * videoBeautifyModule and appComponent are both required by build(). The setters can be called
   * in any order.
   */
  public static final class VideoBeautifyComponentBuilder {
    private VideoBeautifyModule videoBeautifyModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private VideoBeautifyComponentBuilder() {
    }

    /**
     * The module is checked first. With both fields unset, the IllegalStateException names
     * VideoBeautifyModule.
     */
    public VideoBeautifyInjector build() {
      if (videoBeautifyModule == null) {
        throw new IllegalStateException(VideoBeautifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VideoBeautifyComponent(this);
    }

    public VideoBeautifyComponentBuilder videoBeautifyModule(
        VideoBeautifyModule videoBeautifyModule) {
      // The argument is run through Preconditions.checkNotNull before being kept. Later calls
      // replace the stored module.
      this.videoBeautifyModule = dagger.internal.Preconditions.checkNotNull(videoBeautifyModule);
      return this;
    }

    /**
     * Rejects null immediately through checkNotNull's NullPointerException. Calling again replaces
     * the earlier component.
     */
    public VideoBeautifyComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
