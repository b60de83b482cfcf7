/*
 * Builds the dependency graph for ImageCaseActivity and injects its presenter. The Builder
 * collects an ImageCaseModule and an AppComponent, and build() refuses to go on until both are
 * set. The private constructor then wires every provider once in initialize. Six small nested
 * providers read objects from the app component on each get(). The model, the two module-supplied
 * objects and the presenter are wrapped in DoubleCheck, so each is created at most once per
 * component instance. inject() takes the presenter from that cached provider and hands it to the
 * activity through BaseActivity_MembersInjector.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.imgOutWater.contract.DownloadModel;
import com.velvovan.imgOutWater.contract.ShareModel;
import com.velvovan.imgOutWater.di.factory.ImageCaseContractFactory;
import com.velvovan.imgOutWater.di.factory.ImageCaseModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.ImageCaseModule;
import com.velvovan.imgOutWater.mvp.model.ImageCaseModel;
import com.velvovan.imgOutWater.mvp.model.ImageCaseModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.ImageCasePresenter;
import com.velvovan.imgOutWater.mvp.presenter.ImageCasePresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageCaseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances come only from Builder.build(). Every field below is
 * assigned once in initialize and never reassigned.
 */
public final class DaggerImageCaseComponent implements ImageCaseInjector {
  /**
   * Typed as an IRepositoryManager supplier; it is passed only to the ImageCaseModel factory.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck memoizes it, so this component never creates more than one ImageCaseModel.
   */
  private Provider<ImageCaseModel> imageCaseModelProvider;

  /**
   * Holds the DownloadModel the module builds from the cached ImageCaseModel; it is the presenter
   * factory's first argument.
   */
  private Provider<DownloadModel> imageCaseViewProvider;

  /**
   * Holds the ShareModel the module supplies with no other dependency; it is the presenter
   * factory's second argument.
   */
  private Provider<ShareModel> imageCaseContractModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private CacheProvider cacheProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so every inject() on this component hands out the same presenter. Two activities
   * injected through one component instance would share it.
   */
  private Provider<ImageCasePresenter> imageCasePresenterProvider;

  private DaggerImageCaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers only store the app component; none of its accessors runs until a get() is
    // called.
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model depends on the three app-component providers above. Its first get() creates it,
    // and later calls return that same object.
    this.imageCaseModelProvider =
        DoubleCheck.provider(
            ImageCaseModel_Factory.create(
                imageLoaderProvider, gsonProvider, applicationProvider));
    this.imageCaseViewProvider =
        DoubleCheck.provider(
            ImageCaseModelProvidesFactory.create(
                builder.imageCaseModule, imageCaseModelProvider));
    // Needs only the module, so it can be wired in any position before the presenter.
    this.imageCaseContractModelProvider =
        DoubleCheck.provider(ImageCaseContractFactory.create(builder.imageCaseModule));
    // Used only by the presenter. applicationProvider is reused rather than duplicated, so the
    // model and the presenter read the Application through the same wrapper.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck turns the presenter into a per-component singleton: the first inject() creates
    // it and any later inject() reuses it.
    this.imageCasePresenterProvider =
        DoubleCheck.provider(
            ImageCasePresenterFactory.create(
                imageCaseViewProvider,
                imageCaseContractModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheProvider,
                appManagerProvider));
  }

  /**
   * Resolves the presenter, creating it on the first call, and passes it to injectMPresenter. It
   * returns the same instance it received, which inject() ignores.
   */
  private ImageCaseActivity injectImageCaseActivity(ImageCaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, imageCasePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ImageCaseActivity activity) {
    injectImageCaseActivity(activity);
  }

  /**
   * Collects the two required inputs. Each setter returns this for chaining, and calling it again
   * replaces the earlier value.
   */
  public static final class Builder {
    private ImageCaseModule imageCaseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input is set the exception names ImageCaseModule.
     * The constructor reads the builder's fields right away, so later setter calls do not affect a
     * component already built.
     */
    public ImageCaseInjector build() {
      if (imageCaseModule == null) {
        throw new IllegalStateException(ImageCaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageCaseComponent(this);
    }

    /**
     * A null argument throws NullPointerException from checkNotNull here, instead of surfacing
     * later in build().
     */
    public Builder imageCaseModule(ImageCaseModule imageCaseModule) {
      this.imageCaseModule = Preconditions.checkNotNull(imageCaseModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls the app component's h() again, with no caching here. A null result throws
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
   * Same pattern: each call returns the app component's b() as a Gson, rejecting null.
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
   * Returns a() as the Application; both the model and the presenter depend on it.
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
