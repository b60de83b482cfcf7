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

/**
 * Connects LoginActivity to its presenter, using the module for screen parts and appComponent for
 * shared objects.
 */
public final class DaggerLoginComponent implements LoginActivityComponent {

  private f.a.a<com.jess.arms.c.f_2> imageLoaderProvider;

  private f.a.a<LoginModel> modelProvider;

  private f.a.a<LoginModel2> viewProvider;

  private f.a.a<LoginView> serviceProvider;

  private f.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a<com.jess.arms.b.e.c_2> appManagerProvider;

  private f.a.a<LoginPresenter> presenterProvider;

  private f.a.a<com.jess.arms.c.k> cacheProvider;

  private f.a.a<com.google.gson.e_2> gsonProvider;

  private f.a.a<Application> applicationProvider;

  /**
   * Only built through Builder.build(), so module and appComponent are already non-null here.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned before they are passed on, because each create call reads them
   * immediately. The model needs cache, gson and application. viewProvider needs the model. The
   * presenter needs six earlier fields.
   */
  private void initialize(Builder builder) {

    // The wrappers only keep appComponent. Nothing is requested from it during initialize.
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Reordering this above the wrappers would pass null providers into LoginModel_Factory.
    this.modelProvider =
        e.c.a.b(
            LoginModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        e.c.a.b(LoginModelFactory.create(builder.module, modelProvider));
    // Uses only the module, so it only has to precede presenterProvider.
    this.serviceProvider =
        e.c.a.b(SplashFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Must remain the final assignment because every argument is a field set above.
    this.presenterProvider =
        e.c.a.b(
            LoginPresenterFactory.create(
                viewProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * The presenter is read from presenterProvider at injection time. Nothing else is set on the
   * activity.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());

    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * module and appComponent must both be supplied. The setters chain by returning this.
   */
  public static final class Builder {
    private LoginViewModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder module(LoginViewModule module) {
      e.c.d_2.a(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      e.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Checks module first, then appComponent. The IllegalStateException names the type that was
     * not set.
     */
    public LoginActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(LoginViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * Calls appComponent.a() each time get() runs and holds no copy. The attached message states
   * that a() must not return null.
   */
  private static class ApplicationProvider implements f.a.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same pattern, reading h() each time.
   */
  private static class CacheProvider implements f.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    CacheProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k cache = appComponent.h();
      e.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
      return cache;
    }
  }

  /**
   * Same pattern, reading b() each time.
   */
  private static class GsonProvider implements f.a.a<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 gson = appComponent.b();
      e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Same pattern, reading c() each time.
   */
  private static class RxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.c();
      e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Same pattern, reading d() each time.
   */
  private static class AppManagerProvider implements f.a.a<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 appManager = appComponent.d();
      e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Same pattern, reading f() each time.
   */
  private static class ImageLoaderProvider implements f.a.a<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 imageLoader = appComponent.f();
      e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }
}
