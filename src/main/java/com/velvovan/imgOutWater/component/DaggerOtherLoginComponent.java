/*
 * Wires the object graph for OtherLoginActivity. A Builder collects an app-level component and a
 * ShareView, and build passes them to the constructor, which creates every provider once in
 * initialize. Small adapter classes turn the app component's accessor calls into providers. Those
 * feed a cached model provider, and the model, the ShareView and the app-level services feed a
 * cached presenter provider. inject asks the presenter provider for its instance and sets it on
 * the activity, so several activities injected by one component instance share one presenter.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ShareView;
import com.velvovan.imgOutWater.mvp.model.OtherLoginModel;
import com.velvovan.imgOutWater.mvp.model.OtherLoginModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.OtherLoginPresenter;
import com.velvovan.imgOutWater.mvp.presenter.OtherLoginPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.OtherLoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOtherLoginComponent implements OtherLoginComponent {
  /**
   * Holds one OtherLoginModel per component through DoubleCheck. The presenter factory reaches it
   * through a method reference, not through this field directly.
   */
  private javax.inject.Provider<OtherLoginModel> otherLoginModelProvider;

  private javax.inject.Provider<ShareView> viewProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Holds the single cached presenter that every inject call on this component reuses.
   */
  private javax.inject.Provider<OtherLoginPresenter> otherLoginPresenterProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * build has already rejected a missing appComponent or module, so initialize can read both
   * fields without checks.
   */
  private DaggerOtherLoginComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder typed as the interface, so outside callers reach it only through
   * OtherLoginComponent.Builder.
   */
  public static OtherLoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the field values at the moment it is created. Moving
   * the model line above the three adapter assignments would pass null references into
   * OtherLoginModel_Factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get build the model from the repository manager, Gson and
    // Application adapters. Every later get returns that same instance.
    this.otherLoginModelProvider =
        dagger.internal.DoubleCheck.provider(
            OtherLoginModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view provider comes straight from the ShareView instance through InstanceFactory.create,
    // and no model provider is involved.
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.module);
    // In this graph these three adapters feed only the presenter factory. Each still asks the app
    // component again on every get.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.otherLoginPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            OtherLoginPresenter_Factory.create(
                otherLoginModelProvider::get,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calls presenterProvider.get() once per injection and passes the result, with the activity, to
   * BaseActivity_MembersInjector.injectMPresenter.
   */
  private OtherLoginActivity injectOtherLoginActivity(OtherLoginActivity instance) {
    // Because the provider is cached, the first injection creates the presenter and later ones
    // reuse it. For example, injecting two activities with one component gives both the same
    // presenter object.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, otherLoginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OtherLoginActivity activity) {
    injectOtherLoginActivity(activity);
  }

  /**
   * Setters reject null at once, and build rejects any input that was never set, so the
   * constructor never sees a missing value.
   */
  private static final class Builder implements OtherLoginComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ShareView module;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder module(ShareView module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    @Override
    public OtherLoginComponent build() {
      // appComponent is checked first. If both inputs are missing, only the AppComponent message
      // appears: its canonical class name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ShareView.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtherLoginComponent(this);
    }
  }

  /**
   * Each adapter keeps only the app component reference and calls it again on every get(). The
   * result goes through Preconditions.checkNotNull with the non-null message before it is returned.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // Whatever appComponent.b() returns is checked before use. A null ends in a
      // NullPointerException here rather than later inside the model.
      com.google.gson.Gson gson = appComponent.b();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Follows the same lazy pattern as GsonProvider. In this graph only the presenter factory
   * receives it.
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
   * Follows the same lazy pattern. Both the model and the presenter factories receive this one
   * instance, but each get still asks appComponent.a() again.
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
   * Follows the same lazy pattern. The result of appComponent.c() goes only to the presenter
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
