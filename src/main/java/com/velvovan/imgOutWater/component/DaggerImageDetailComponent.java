/*
 * Builds the dependency graph for ImageDetailActivity and injects its presenter. The Builder takes
 * an ImageDetailModule and an AppComponent, and build() throws unless both are present. The
 * constructor then wires all providers in initialize. Six nested providers forward to the app
 * component on every get(). The model, the AccountBaseModel, the ActivityViewB0 and the presenter
 * are wrapped in DoubleCheck, so each exists at most once per component instance. inject()
 * resolves the presenter and hands it to the activity through BaseActivity_MembersInjector.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.imgOutWater.contract.AccountBaseModel;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.di.factory.ImageDetailModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.ImageDetailModule;
import com.velvovan.imgOutWater.di.factory.ImageDetailModule_ProvideContractModelFactory;
import com.velvovan.imgOutWater.mvp.model.ImageDetailModel;
import com.velvovan.imgOutWater.mvp.model.ImageDetailModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.ImageDetailPresenter;
import com.velvovan.imgOutWater.mvp.presenter.ImageDetailPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.ImageDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only Builder.build() can create an instance, because the constructor is private. initialize sets
 * each field once.
 */
public final class DaggerImageDetailComponent implements ImageDetailInjector {
  /**
   * Supplies an IRepositoryManager; it is passed only to the ImageDetailModel factory.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so one ImageDetailModel serves this whole component.
   */
  private Provider<ImageDetailModel> imageDetailModelProvider;

  /**
   * Holds the AccountBaseModel the module derives from the cached model; it is the first argument
   * of the presenter factory.
   */
  private Provider<AccountBaseModel> imageDetailViewProvider;

  /**
   * Holds the ActivityViewB0 from the module's ProvideContractModel factory, which takes only the
   * module; it is the presenter's second argument.
   */
  private Provider<ActivityViewB0> imageDetailContractModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private CacheProvider cacheProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so repeated inject() calls on one component share a single presenter.
   */
  private Provider<ImageDetailPresenter> imageDetailPresenterProvider;

  private DaggerImageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers only keep a reference to the app component; its accessors run later, inside
    // get().
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model draws on the three app-component providers above. DoubleCheck creates it on the
    // first get() and returns the same object afterwards.
    this.imageDetailModelProvider =
        DoubleCheck.provider(
            ImageDetailModel_Factory.create(
                imageLoaderProvider, gsonProvider, applicationProvider));
    this.imageDetailViewProvider =
        DoubleCheck.provider(
            ImageDetailModelProvidesFactory.create(
                builder.imageDetailModule, imageDetailModelProvider));
    // Depends on the module alone.
    this.imageDetailContractModelProvider =
        DoubleCheck.provider(
            ImageDetailModule_ProvideContractModelFactory.create(builder.imageDetailModule));
    // These three feed only the presenter. applicationProvider is shared with the model wiring
    // instead of being created a second time.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck makes the presenter a single instance per component: the first injection creates
    // it and later ones reuse it.
    this.imageDetailPresenterProvider =
        DoubleCheck.provider(
            ImageDetailPresenter_Factory.create(
                imageDetailViewProvider,
                imageDetailContractModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheProvider,
                appManagerProvider));
  }

  /**
   * Fetches the presenter, building it on the first call, and gives it to injectMPresenter. It
   * returns its argument unchanged, and inject() discards that value.
   */
  private ImageDetailActivity injectImageDetailActivity(ImageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, imageDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ImageDetailActivity activity) {
    injectImageDetailActivity(activity);
  }

  /**
   * Holds the two inputs the component needs. Setters chain by returning this, and a second call
   * overwrites the first value.
   */
  public static final class Builder {
    private ImageDetailModule imageDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so with nothing set the message names ImageDetailModule. The
     * constructor reads the fields immediately, so later changes to this builder leave an existing
     * component untouched.
     */
    public ImageDetailInjector build() {
      if (imageDetailModule == null) {
        throw new IllegalStateException(ImageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageDetailComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException from checkNotNull, before build() is ever
     * reached.
     */
    public Builder imageDetailModule(ImageDetailModule imageDetailModule) {
      this.imageDetailModule = Preconditions.checkNotNull(imageDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the app component's h() on every get() without caching. A null result raises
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
   * Returns b() as a Gson under the same null check.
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
   * Returns c() as the RxErrorHandler; only the presenter consumes it.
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
   * Supplies the ImageLoader from imageLoader(); only the presenter receives it.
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
   * Returns f() as the AppManager, failing on null.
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
