package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.core.contract.EmptyModel;
import com.velvovan.imgOutWater.contract.HostView;
import com.velvovan.imgOutWater.di.factory.WaterDetailContractFactory;
import com.velvovan.imgOutWater.di.factory.WaterDetailModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.WaterDetailModule;
import com.velvovan.imgOutWater.mvp.model.WaterDetailModel;
import com.velvovan.imgOutWater.mvp.model.WaterDetailModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.WaterDetailPresenter;
import com.velvovan.imgOutWater.mvp.presenter.WaterDetailPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.WaterDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a WaterDetailActivity from a WaterDetailModule and an app component. Every field is
 * assigned once, in initialize, and never reassigned afterwards.
 */
public final class WaterDetailComponent2 implements WaterDetailComponent {
  private f.a.a<WaterDetailModel> waterDetailModelProvider;

  private f.a.a<EmptyModel> viewProvider;

  private f.a.a<HostView> helperProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private f.a.a<WaterDetailPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Only Builder.build calls this, after both inputs are checked, so initialize never sees a null
   * module or app component.
   */
  private WaterDetailComponent2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field is assigned before any factory that takes it, because
   * Java passes the field's current value. A factory call moved above its inputs would be handed
   * null. The model provider comes before viewProvider, and both view and helper providers come
   * before the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.waterDetailModelProvider =
        e.c.a.b(
            WaterDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        e.c.a.b(
            WaterDetailModelProvidesFactory.create(
                builder.module, waterDetailModelProvider));
    // The helper provider is built from the module alone and does not receive the model provider.
    this.helperProvider =
        e.c.a.b(WaterDetailContractFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter gets no model provider of its own; the model reaches it only through
    // viewProvider.
    this.presenterProvider =
        e.c.a.b(
            WaterDetailPresenter_Factory.create(
                viewProvider,
                helperProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calls presenterProvider.get() once per injection and passes the result, together with the
   * activity, to com.jess.arms.base.b.a. inject ignores the returned instance.
   */
  private WaterDetailActivity injectWaterDetailActivity(WaterDetailActivity instance) {
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WaterDetailActivity activity) {
    injectWaterDetailActivity(activity);
  }

  public static final class Builder {
    private WaterDetailModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so when both are missing the exception names
     * WaterDetailModule.
     */
    public WaterDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            WaterDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new WaterDetailComponent2(this);
    }

    /**
     * The argument goes through e.c.d_2.a before it is stored. A second call replaces the earlier
     * value, and the setter returns this for chaining.
     */
    public Builder setModule(WaterDetailModule module) {
      e.c.d_2.a(module);
      this.module = module;
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
      e.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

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

  private static class ImageLoaderProvider implements f.a.a<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 imageLoader = appComponent.d();
      e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements f.a.a<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 appManager = appComponent.f();
      e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class RepositoryManagerProvider implements f.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k repositoryManager = appComponent.h();
      e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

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
}
