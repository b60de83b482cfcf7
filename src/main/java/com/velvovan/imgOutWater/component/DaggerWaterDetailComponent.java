/*
 * Builds the injection graph for WaterDetailActivity from a WaterDetailModule and an app-level
 * component, supplied through a public Builder. initialize creates adapters over the app component
 * and a cached WaterDetailModel. It also creates two cached values from the module: one built from
 * the module and the model provider, one from the module alone. Those two, with four app-level
 * adapters, feed a cached WaterDetailPresenter, which inject sets on each activity. The presenter
 * factory is not given the model provider; the model goes only into
 * WaterDetailModelProvidesFactory.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.EmptyModelO2;
import com.velvovan.imgOutWater.contract.HostView;
import com.velvovan.imgOutWater.di.factory.WaterDetailContractFactory;
import com.velvovan.imgOutWater.di.factory.WaterDetailModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.WaterDetailModule;
import com.velvovan.imgOutWater.mvp.model.WaterDetailModel;
import com.velvovan.imgOutWater.mvp.model.WaterDetailModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.WaterDetailPresenter;
import com.velvovan.imgOutWater.mvp.presenter.WaterDetailPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.WaterDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWaterDetailComponent implements WaterDetailComponent {
  /**
   * Holds one WaterDetailModel per component. Only the view factory below receives it.
   */
  private javax.inject.Provider<WaterDetailModel> waterDetailModelProvider;

  /**
   * Holds one cached EmptyModelO2, built by WaterDetailModelProvidesFactory from the module and
   * the model provider.
   */
  private javax.inject.Provider<EmptyModelO2> viewProvider;

  /**
   * Holds one cached HostView, built from the module alone.
   */
  private javax.inject.Provider<HostView> helperProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Holds the single presenter per component. Every inject call reuses it.
   */
  private javax.inject.Provider<WaterDetailPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * build has already checked that module and appComponent are non-null, so initialize reads them
   * directly.
   */
  private DaggerWaterDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this static method is the only way to get one from
   * outside.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the current field values. If the view provider were
   * assigned before waterDetailModelProvider, it would capture null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.waterDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            WaterDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The same WaterDetailModule instance goes to this factory and to the helper factory below.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            WaterDetailModelProvidesFactory.create(
                builder.module, waterDetailModelProvider));
    // Depends only on the module. DoubleCheck keeps it at one HostView per component.
    this.helperProvider =
        dagger.internal.DoubleCheck.provider(WaterDetailContractFactory.create(builder.module));
    // These three adapters are used only by the presenter factory. Each asks the app component
    // again on every get.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter gets the cached view and helper plus four app-level providers, and its first
    // get fixes the instance for the component's lifetime.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            WaterDetailPresenterFactory.create(
                viewProvider,
                helperProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calls presenterProvider.get() once per injection and passes the result, together with the
   * activity, to BaseActivity_MembersInjector.injectMPresenter. inject ignores the returned
   * instance.
   */
  private WaterDetailActivity injectWaterDetailActivity(WaterDetailActivity instance) {
    // Since presenterProvider is cached, two activities injected through one component receive the
    // same WaterDetailPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WaterDetailActivity activity) {
    injectWaterDetailActivity(activity);
  }

  /**
   * Setters reject null immediately, and build then checks that each input was set at least once.
   */
  public static final class Builder {
    private WaterDetailModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public WaterDetailComponent build() {
      // module is checked before appComponent. With neither set, the exception names only
      // WaterDetailModule.
      if (module == null) {
        throw new IllegalStateException(
            WaterDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterDetailComponent(this);
    }

    /**
     * The argument goes through Preconditions.checkNotNull before it is stored. A second call
     * replaces the earlier value, and the setter returns this for chaining.
     */
    public Builder setModule(WaterDetailModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    /**
     * Follows the same null check and overwrite rule as setModule.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Keeps only the app component and asks appComponent.b() again on each get. A null result fails
   * at checkNotNull with a NullPointerException.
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
