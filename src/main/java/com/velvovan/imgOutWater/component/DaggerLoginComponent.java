/*
 * Builds the LoginActivity's presenter from an app-wide component and a LoginViewModule. The
 * Builder collects both inputs, build() rejects a missing one, and the private constructor passes
 * them to initialize(). initialize() chains providers: three app-component lookups feed the
 * LoginModel, the model feeds viewProvider, and viewProvider, serviceProvider and four more
 * lookups feed the LoginPresenter. Model, view, service and presenter are each made at most once
 * per component instance, while the lookup providers query the app component again on every get().
 * inject() is the only entry point that pulls anything, and it stores the presenter on the
 * activity.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.LoginModel2;
import com.velvovan.imgOutWater.core.contract.LoginView;
import com.velvovan.imgOutWater.di.factory.LoginModelFactory;
import com.velvovan.imgOutWater.di.factory.LoginViewModule;
import com.velvovan.imgOutWater.di.factory.SplashFactory;
import com.velvovan.imgOutWater.mvp.model.LoginModel;
import com.velvovan.imgOutWater.mvp.model.LoginModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.LoginPresenter;
import com.velvovan.imgOutWater.mvp.presenter.LoginPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.LoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginActivityComponent {

  /**
   * Not cached here: each get() goes back to the app component, and only the presenter factory
   * receives it.
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<LoginModel> modelProvider;

  /**
   * Holds the LoginModel2 that LoginModelFactory makes from the module and the single LoginModel,
   * so it depends on modelProvider being assigned first.
   */
  private javax.inject.Provider<LoginModel2> viewProvider;

  /**
   * Holds the LoginView that SplashFactory makes from the module alone; it needs no other
   * provider.
   */
  private javax.inject.Provider<LoginView> serviceProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Memoized through DoubleCheck: the first get() builds the presenter, and later get() calls on
   * this same component return that object.
   */
  private javax.inject.Provider<LoginPresenter> presenterProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Only build() reaches this, after both builder fields have been checked non-null, so
   * initialize() never reads a missing module or app component.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is the dependency order: a field passed to a factory before it is assigned
   * would hand that factory null instead of a provider. For example, moving the modelProvider step
   * below viewProvider would give LoginModelFactory a null model provider. Nothing is built during
   * this method; objects are first created by the first presenterProvider.get().
   */
  private void initialize(Builder builder) {

    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck wraps the factory so the model is created lazily and at most once per component,
    // even if several threads ask at once.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            LoginModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(LoginModelFactory.create(builder.module, modelProvider));
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(SplashFactory.create(builder.module));
    // These three lookups are left unwrapped, so each presenter build calls the app component
    // again for them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so repeated inject() calls on this component share one presenter and
    // one underlying model, view and service.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            LoginPresenterFactory.create(
                viewProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenterProvider.get() call triggers the whole chain on first use. The result is set on
   * the activity through the base-class members injector, and the same activity is returned.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Setters throw NullPointerException at once on a null argument. build() throws
   * IllegalStateException naming the missing type if a setter was never called. A second call to a
   * setter replaces the earlier value.
   */
  public static final class Builder {
    private LoginViewModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder module(LoginViewModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public LoginActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(LoginViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * Adapts the app component to a Provider. Each get() calls appComponent.a() anew and throws
   * NullPointerException with the given message if that call returns null.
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
   * This is the cacheProvider fed to the model factory, and it uses the same null-checked pattern
   * through appComponent.h().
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
   * Supplies the model factory's Gson from appComponent.b(), checked for null on every call.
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
   * Null-checked lookup through appComponent.c(), which is handed only to the presenter factory.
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
   * Unlike its siblings, this adapter calls the named imageLoader() method, and it applies the
   * same null check.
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
   * Null-checked lookup through appComponent.f(), which is used only when the presenter is built.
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
