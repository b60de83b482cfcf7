/*
 * Wires MainActivity's presenter and its RxPermissions from an app-wide component and a
 * MainModule. The Builder requires both inputs, and initialize() links providers in dependency
 * order: three app-component lookups build the MainModel, the model builds the HomeModel2 view,
 * and that view plus the CaseView service and four more lookups build the MainPresenter. The
 * permissions object comes only from the module and stands apart from the presenter chain.
 * inject() first sets the presenter, then the permissions, each memoized per component instance.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.contract.CaseView;
import com.velvovan.imgOutWater.contract.HomeModel2;
import com.velvovan.imgOutWater.di.factory.MainFactory;
import com.velvovan.imgOutWater.di.factory.MainModule;
import com.velvovan.imgOutWater.di.factory.MainViewProviderFactory;
import com.velvovan.imgOutWater.di.factory.PermissionsFactory;
import com.velvovan.imgOutWater.mvp.model.MainModel;
import com.velvovan.imgOutWater.mvp.model.MainModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.MainPresenter;
import com.velvovan.imgOutWater.mvp.presenter.MainPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainActivityComponent {
  /**
   * Plain app-component lookup, queried again on each get() and consumed only by the presenter
   * factory.
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<MainModel> modelProvider;

  /**
   * The HomeModel2 comes from MainFactory using the module and the single MainModel, so
   * modelProvider must already be set when this is assigned.
   */
  private javax.inject.Provider<HomeModel2> viewProvider;

  /**
   * The CaseView comes from MainViewProviderFactory with only the module as input.
   */
  private javax.inject.Provider<CaseView> serviceProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Memoized: the first get() creates the MainPresenter, and every later inject() on this
   * component reuses it.
   */
  private javax.inject.Provider<MainPresenter> presenterProvider;

  /**
   * Created at most once per component from the module; nothing else in this class depends on it.
   */
  private javax.inject.Provider<RxPermissions> permissionsProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Reached only through build(), which has already rejected a null module or app component.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before any later step passes it to a factory; an earlier use would
   * pass null rather than a provider. The order is cache, gson and application, then the model,
   * then view and service, then the presenter. permissionsProvider depends on none of these and
   * could sit anywhere after the builder is available. No object is constructed here; construction
   * waits for the first get().
   */
  private void initialize(Builder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model lazy and single per component, and the check is thread-safe.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            MainModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(MainFactory.create(builder.module, modelProvider));
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(MainViewProviderFactory.create(builder.module));
    // These lookups are unwrapped, so the app component is asked again whenever a presenter build
    // needs them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MainPresenterFactory.create(
                viewProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned last. Its only input is the module, so its position does not affect the other
    // providers.
    this.permissionsProvider =
        dagger.internal.DoubleCheck.provider(
            PermissionsFactory.create(builder.module));
  }

  /**
   * The presenter is obtained and set first, which builds the model, view and service chain on
   * first use. Then RxPermissions is set through MainActivity's own members injector. Both values
   * are memoized, so a second inject() on the same component hands the same objects to the new
   * activity.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MainActivity_MembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Each setter rejects null immediately with NullPointerException. build() throws
   * IllegalStateException with the missing type's canonical name if a setter was skipped. Repeated
   * setter calls overwrite the earlier value.
   */
  public static final class Builder {
    private MainModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder module(MainModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public MainActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }

  /**
   * Turns the app component into a Provider. Every get() calls appComponent.a() afresh and throws
   * NullPointerException with the stated message on a null result.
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
   * This is the cacheProvider for MainModel_Factory, sourced from appComponent.h() and
   * null-checked on every call.
   */
  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager cache = appComponent.h();
      dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
      return cache;
    }
  }

  /**
   * Gives the model factory the Gson returned by appComponent.b(), with a null check on each call.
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
   * Wraps appComponent.c() with the same null check; only the presenter factory uses it.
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

  /**
   * Calls the app component's imageLoader() method directly, unlike the letter-named lookups, and
   * fails on null.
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
   * Null-checked lookup through appComponent.f(), read only when the presenter is first built.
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
}
