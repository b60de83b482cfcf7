package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ShareView;
import com.velvovan.imgOutWater.mvp.model.OtherLoginModel;
import com.velvovan.imgOutWater.mvp.model.OtherLoginModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.OtherLoginPresenter;
import com.velvovan.imgOutWater.mvp.presenter.OtherLoginPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.OtherLoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires an OtherLoginActivity from a ShareView and an app component. Every field is assigned once,
 * in initialize.
 */
public final class OtherLoginComponent2 implements OtherLoginComponent {
  private f.a.a<OtherLoginModel> otherLoginModelProvider;

  private f.a.a<ShareView> viewProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private f.a.a<OtherLoginPresenter> otherLoginPresenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private OtherLoginComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * Hands out the builder only as OtherLoginComponent.Builder. The concrete Builder class is
   * private, so callers cannot name it.
   */
  public static OtherLoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before any factory that takes it, since Java passes the
   * field's current value. Moving a factory call above its inputs would hand it null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.otherLoginModelProvider =
        e.c.a.b(
            OtherLoginModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view provider comes straight from the ShareView instance through e.c.c_2.a, and no model
    // provider is involved.
    this.viewProvider = e.c.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Unlike the view, the model provider is passed to the presenter directly.
    this.otherLoginPresenterProvider =
        e.c.a.b(
            OtherLoginPresenter_Factory.create(
                otherLoginModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calls presenterProvider.get() once per injection and passes the result, with the activity, to
   * com.jess.arms.base.b.a.
   */
  private OtherLoginActivity injectOtherLoginActivity(OtherLoginActivity instance) {
    com.jess.arms.base.b.a(instance, otherLoginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OtherLoginActivity activity) {
    injectOtherLoginActivity(activity);
  }

  private static final class Builder implements OtherLoginComponent.Builder {
    private com.jess.arms.a.a.a appComponent;

    private ShareView module;

    @Override
    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      e.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder module(ShareView module) {
      e.c.d_2.a(module);
      this.module = module;
      return this;
    }

    /**
     * The app component is checked before the module, so when both are missing the exception names
     * the app component type.
     */
    @Override
    public OtherLoginComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ShareView.class.getCanonicalName() + " must be set");
      }
      return new OtherLoginComponent2(this);
    }
  }

  /**
   * Each adapter keeps only the app component reference and calls it again on every get(). The
   * result goes through e.c.d_2.a with the non-null message before it is returned.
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
