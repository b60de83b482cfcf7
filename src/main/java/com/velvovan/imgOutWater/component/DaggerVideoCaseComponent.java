/*
 * Builds the dependency graph for VideoCaseActivity and injects its presenter. The Builder gathers
 * a VideoCaseModule and an AppComponent, and build() stops with IllegalStateException if either is
 * missing. The constructor runs initialize to connect the providers. Six nested providers fetch
 * objects from the app component on each get(). The model, the ThemeModel, the GalleryView and the
 * presenter sit behind DoubleCheck, so each is made at most once per component instance. inject()
 * pulls the presenter from its cached provider and passes it to BaseActivity_MembersInjector.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.imgOutWater.contract.GalleryView;
import com.velvovan.imgOutWater.contract.ThemeModel;
import com.velvovan.imgOutWater.di.factory.VideoCaseComponentFactory;
import com.velvovan.imgOutWater.di.factory.VideoCaseModule;
import com.velvovan.imgOutWater.di.factory.VideoCaseProvideFactory;
import com.velvovan.imgOutWater.mvp.model.VideoCaseModel;
import com.velvovan.imgOutWater.mvp.model.VideoCaseModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoCasePresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoCasePresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCaseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The private constructor leaves Builder.build() as the only way to obtain an instance. Every
 * field is set exactly once in initialize.
 */
public final class DaggerVideoCaseComponent implements VideoCaseInjector {
  /**
   * Supplies an IRepositoryManager; only the VideoCaseModel factory receives it.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so one VideoCaseModel serves the whole component.
   */
  private Provider<VideoCaseModel> videoCaseModelProvider;

  /**
   * Holds the ThemeModel the module produces from the cached VideoCaseModel; it is the presenter
   * factory's first argument.
   */
  private Provider<ThemeModel> videoCaseViewProvider;

  /**
   * Holds the GalleryView from VideoCaseComponentFactory, which takes only the module; it is the
   * presenter factory's second argument.
   */
  private Provider<GalleryView> videoCaseContractModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private CacheProvider cacheProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so every inject() through this component delivers the same presenter object.
   */
  private Provider<VideoCasePresenter> videoCasePresenterProvider;

  private DaggerVideoCaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Construction only stores the app component; its accessors are not invoked until a get()
    // runs.
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Built from the three app-component providers above. The first get() creates the model, and
    // later calls return it unchanged.
    this.videoCaseModelProvider =
        DoubleCheck.provider(
            VideoCaseModel_Factory.create(
                imageLoaderProvider, gsonProvider, applicationProvider));
    this.videoCaseViewProvider =
        DoubleCheck.provider(
            VideoCaseProvideFactory.create(builder.videoCaseModule, videoCaseModelProvider));
    // Needs nothing but the module.
    this.videoCaseContractModelProvider =
        DoubleCheck.provider(VideoCaseComponentFactory.create(builder.videoCaseModule));
    // These serve only the presenter. The same applicationProvider that fed the model is passed in
    // again rather than a new wrapper.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Behind DoubleCheck the presenter is created on the first injection and reused for every
    // later one on this component.
    this.videoCasePresenterProvider =
        DoubleCheck.provider(
            VideoCasePresenterFactory.create(
                videoCaseViewProvider,
                videoCaseContractModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheProvider,
                appManagerProvider));
  }

  /**
   * Obtains the presenter, creating it on the first call, and passes it to injectMPresenter. The
   * returned activity is the argument itself and goes unused by inject().
   */
  private VideoCaseActivity injectVideoCaseActivity(VideoCaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoCasePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoCaseActivity activity) {
    injectVideoCaseActivity(activity);
  }

  /**
   * Gathers the component's two inputs. Each setter returns this, and repeating a setter replaces
   * the stored value.
   */
  public static final class Builder {
    private VideoCaseModule videoCaseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the app component, so an empty builder reports VideoCaseModule
     * as missing. Fields are read at construction, so setters called afterwards do not change a
     * built component.
     */
    public VideoCaseInjector build() {
      if (videoCaseModule == null) {
        throw new IllegalStateException(VideoCaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoCaseComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException here for a null module, before build() is called.
     */
    public Builder videoCaseModule(VideoCaseModule videoCaseModule) {
      this.videoCaseModule = Preconditions.checkNotNull(videoCaseModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the app component's h() anew, without caching. A null result throws
   * NullPointerException with the message below.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns b() as a Gson, rejecting null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns a() as the Application, which both the model and the presenter use.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns c() as the RxErrorHandler; only the presenter uses it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader from imageLoader(); only the presenter uses it.
   */
  private static class CacheProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns f() as the AppManager, with the same null check.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
