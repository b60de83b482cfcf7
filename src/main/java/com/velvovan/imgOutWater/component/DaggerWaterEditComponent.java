/*
 * Builds the injection graph for WaterEditActivity from a WaterEditModule and an app-level
 * component, passed through a public Builder whose build checks both. initialize first creates
 * adapters over the app component and a cached WaterEditModel. It then creates a cached
 * FilterModel from the module and the model provider, and a cached BitmapView from the module
 * alone. Those two and four app-level adapters feed one cached WaterEditPresenter, which inject
 * sets on each WaterEditActivity. The model reaches only WaterEditModelProvidesFactory, not the
 * presenter factory.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.BitmapView;
import com.velvovan.imgOutWater.contract.FilterModel;
import com.velvovan.imgOutWater.di.factory.WaterEditContractFactory;
import com.velvovan.imgOutWater.di.factory.WaterEditModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.WaterEditModule;
import com.velvovan.imgOutWater.mvp.model.WaterEditModel;
import com.velvovan.imgOutWater.mvp.model.WaterEditModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.WaterEditPresenter;
import com.velvovan.imgOutWater.mvp.presenter.WaterEditPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.WaterEditActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWaterEditComponent implements WaterEditComponent {
  /**
   * Holds one WaterEditModel per component. Only WaterEditModelProvidesFactory receives this
   * provider.
   */
  private javax.inject.Provider<WaterEditModel> waterEditModelProvider;

  /**
   * Holds one cached FilterModel, built from the module together with the model provider.
   */
  private javax.inject.Provider<FilterModel> viewProvider;

  /**
   * Holds one cached BitmapView, built from the module alone.
   */
  private javax.inject.Provider<BitmapView> helperProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Holds the single presenter per component, shared by every activity this component injects.
   */
  private javax.inject.Provider<WaterEditPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * build guarantees that module and appComponent are non-null before this runs.
   */
  private DaggerWaterEditComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so outside code gets a Builder only here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the current field values. Every provider is therefore assigned before
   * any factory that takes it; reordering would hand a factory a null field.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.waterEditModelProvider =
        dagger.internal.DoubleCheck.provider(
            WaterEditModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Shares builder.module with the helper factory, so both derived values come from the same
    // WaterEditModule.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            WaterEditModelProvidesFactory.create(
                builder.module, waterEditModelProvider));
    // Takes no model provider. DoubleCheck keeps it at one BitmapView per component.
    this.helperProvider =
        dagger.internal.DoubleCheck.provider(WaterEditContractFactory.create(builder.module));
    // These adapters feed only the presenter factory and ask the app component again on each get.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The first get builds the presenter from the cached view, the helper and four app-level
    // providers. Later gets return that instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            WaterEditPresenter_Factory.create(
                viewProvider,
                helperProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calls presenterProvider.get() once per injection and passes the result, with the activity, to
   * BaseActivity_MembersInjector.injectMPresenter. inject ignores the returned instance.
   */
  private WaterEditActivity injectWaterEditActivity(WaterEditActivity instance) {
    // The cached provider means two activities injected by one component receive the same
    // WaterEditPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WaterEditActivity activity) {
    injectWaterEditActivity(activity);
  }

  /**
   * Setters reject null immediately, and build then refuses any input that was never set.
   */
  public static final class Builder {
    private WaterEditModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public WaterEditComponent build() {
      // module is checked first, so with both inputs missing the message names only
      // WaterEditModule.
      if (module == null) {
        throw new IllegalStateException(WaterEditModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterEditComponent(this);
    }

    /**
     * Goes through Preconditions.checkNotNull before storing. A repeat call overwrites the earlier
     * value, and the setter returns this for chaining.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Applies the same null check and overwrite rule as appComponent. The module is stored under
     * this method's name, waterEdit.
     */
    public Builder waterEdit(WaterEditModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }

  /**
   * Keeps only the app component and calls appComponent.b() anew on each get. A null fails at
   * checkNotNull with a NullPointerException.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.b();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Follows the same lazy pattern as GsonProvider. Here only the presenter factory receives it.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Follows the same lazy pattern. Only the presenter factory receives it.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.f();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Follows the same lazy pattern. Only the model factory receives it.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.h();
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Follows the same lazy pattern. Both the model and presenter factories receive this one
   * adapter.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Follows the same lazy pattern. The value from appComponent.c() goes only to the presenter
   * factory.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.c();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }
}
