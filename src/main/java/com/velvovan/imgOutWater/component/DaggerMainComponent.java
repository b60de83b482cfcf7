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

/**
 * Connects MainActivity to its presenter and an RxPermissions instance. Shared objects come from
 * appComponent, the rest from the module.
 */
public final class DaggerMainComponent implements MainActivityComponent {
  private f.a.a<com.jess.arms.c.f_2> imageLoaderProvider;

  private f.a.a<MainModel> modelProvider;

  private f.a.a<HomeModel2> viewProvider;

  private f.a.a<CaseView> serviceProvider;

  private f.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a<com.jess.arms.b.e.c_2> appManagerProvider;

  private f.a.a<MainPresenter> presenterProvider;

  private f.a.a<RxPermissions> permissionsProvider;

  private f.a.a<com.jess.arms.c.k> cacheProvider;

  private f.a.a<com.google.gson.e_2> gsonProvider;

  private f.a.a<Application> applicationProvider;

  /**
   * Only called from Builder.build(), after module and appComponent were confirmed non-null.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies. A field must be set before any create call that
   * receives it, because its value is read at once. Cache, gson and application feed the model,
   * the model feeds viewProvider, and six fields feed the presenter.
   */
  private void initialize(Builder builder) {

    // These wrappers store appComponent only. Its getters are not called until get() is used.
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Moving this before the wrapper assignments would pass null into MainModel_Factory.
    this.modelProvider =
        e.c.a.b(
            MainModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        e.c.a.b(MainFactory.create(builder.module, modelProvider));
    // Needs only the module, so it just has to come before presenterProvider.
    this.serviceProvider =
        e.c.a.b(MainViewProviderFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Must follow all six fields it receives.
    this.presenterProvider =
        e.c.a.b(
            MainPresenterFactory.create(
                viewProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
    // Only injectMainActivity reads this field, and the presenter does not, so it may stay after
    // presenterProvider.
    this.permissionsProvider =
        e.c.a.b(
            PermissionsFactory.create(builder.module));
  }

  /**
   * Sets the presenter first, then RxPermissions. Both values are read from their providers when
   * inject runs.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    MainActivity_MembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * module and appComponent are both required. The setters return this so calls chain.
   */
  public static final class Builder {
    private MainModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder module(MainModule module) {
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
     * Checks module before appComponent. The IllegalStateException names whichever type is unset
     * first.
     */
    public MainActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }

  /**
   * Calls appComponent.a() on every get() and keeps no copy. The message states that a() must not
   * return null.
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
   * Same pattern, using h() on every get().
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
   * Same pattern, using b() on every get().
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
   * Same pattern, using c() on every get().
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
   * Same pattern, using d() on every get().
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
   * Same pattern, using f() on every get().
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
