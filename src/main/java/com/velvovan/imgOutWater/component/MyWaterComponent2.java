package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.core.contract.MyWaterModelContract;
import com.velvovan.imgOutWater.contract.ProgressView;
import com.velvovan.imgOutWater.di.factory.MyWaterContractFactory;
import com.velvovan.imgOutWater.di.factory.MyWaterModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.MyWaterModule;
import com.velvovan.imgOutWater.mvp.model.MyWaterModel;
import com.velvovan.imgOutWater.mvp.model.MyWaterModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.MyWaterPresenter;
import com.velvovan.imgOutWater.mvp.presenter.MyWaterPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.MyWaterActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the my-watermark screen's dependency graph and injects its presenter.
 */
public final class MyWaterComponent2 implements MyWaterComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private f.a.a<MyWaterModel> myWaterModelProvider;

  private f.a.a<MyWaterModelContract> myWaterModelContractProvider;

  private f.a.a<ProgressView> myWaterViewContractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private f.a.a<MyWaterPresenter> myWaterPresenterProvider;

  /**
   * Only Builder.build calls this, after it has checked that both the module and the app component
   * are set.
   */
  private MyWaterComponent2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures provider fields as they are when it is created. The
   * model provider must precede the model contract provider, and all six presenter inputs must be
   * assigned before the presenter provider is built.
   */
  private void initialize(final Builder builder) {
    // These adapters keep only the app component reference and read from it only when get() is
    // called.
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.myWaterModelProvider =
        e.c.a.b(
            MyWaterModel_Factory.create(
                cacheProvider,
                gsonProvider,
                applicationProvider));

    this.myWaterModelContractProvider =
        e.c.a.b(MyWaterModelProvidesFactory.create(builder.myWaterModule, myWaterModelProvider));

    // The view contract here is typed as ProgressView and comes from the module alone, independent
    // of the model.
    this.myWaterViewContractProvider =
        e.c.a.b(MyWaterContractFactory.create(builder.myWaterModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The arguments are positional: model contract, view contract, error handler, application, app
    // manager, image loader. Reordering them breaks the match with the factory's parameters.
    this.myWaterPresenterProvider = e.c.a.b(MyWaterPresenter_Factory.create(
        myWaterModelContractProvider,
        myWaterViewContractProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider));
  }

  @Override
  public void inject(MyWaterActivity myWaterActivity) {
    injectMyWaterActivity(myWaterActivity);
  }

  /**
   * The presenter is requested from its provider on each injection, not at build time.
   */
  private MyWaterActivity injectMyWaterActivity(MyWaterActivity instance) {
    com.jess.arms.base.b.a(instance, myWaterPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. Each returns this, and a repeated call overwrites
   * the earlier value.
   */
  public static final class Builder {
    private MyWaterModule myWaterModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder myWaterModule(MyWaterModule myWaterModule) {
      this.myWaterModule = e.c.d_2.a(myWaterModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = e.c.d_2.a(appComponent);
      return this;
    }

    /**
     * Rejects a missing module or app component with IllegalStateException naming the type, before
     * any provider is created.
     */
    public MyWaterComponent build() {
      if (myWaterModule == null) {
        throw new IllegalStateException(MyWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new MyWaterComponent2(this);
    }
  }

  /**
   * Each adapter below forwards get() to a single app component getter on every call. It passes
   * the result and a fixed message through the same call used by the Builder setters.
   */
  private static class AppManagerProvider implements f.a.a<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return e.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements f.a.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return e.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements f.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    CacheProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return e.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements f.a.a<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return e.c.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements f.a.a<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return e.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return e.c.d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
