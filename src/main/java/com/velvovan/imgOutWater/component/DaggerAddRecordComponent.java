/*
 * Builds and wires the objects that fill an AddRecordActivity's presenter and RxPermissions
 * fields. A caller gets a Builder from newBuilder, supplies an AddRecordModule and an
 * AppComponent, and calls build. The private constructor then runs initialize, which only links
 * providers together. AppComponent values come through nested Provider classes that look them up
 * on every get. The model, the two module-made values, the presenter and RxPermissions sit behind
 * DoubleCheck, so each is made once per component.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.contract.PermissionModel;
import com.velvovan.imgOutWater.contract.PermissionView;
import com.velvovan.imgOutWater.di.factory.AddRecordFactory;
import com.velvovan.imgOutWater.di.factory.AddRecordModule;
import com.velvovan.imgOutWater.di.factory.CoreProvideFactory;
import com.velvovan.imgOutWater.di.factory.PermissionsProvideFactory;
import com.velvovan.imgOutWater.mvp.model.AddRecordModel;
import com.velvovan.imgOutWater.mvp.model.AddRecordModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.AddRecordPresenter;
import com.velvovan.imgOutWater.mvp.presenter.AddRecordPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.AddRecordActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.AddRecordActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddRecordComponent implements AddRecordActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<AddRecordModel> addRecordModelProvider;

  /**
   * Yields a PermissionModel, built by AddRecordFactory from the module and the cached
   * AddRecordModel.
   */
  private Provider<PermissionModel> addRecordViewProvider;

  /**
   * Yields a PermissionView, built by CoreProvideFactory from the module alone.
   */
  private Provider<PermissionView> addRecordRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<AddRecordPresenter> addRecordPresenterProvider;

  /**
   * Cached RxPermissions built from the module; it is injected beside the presenter, not passed
   * into it.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private, so an instance comes only from Builder.build, which has already checked that both
   * inputs are present.
   */
  private DaggerAddRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  /**
   * Order matters: each provider field is read when it is passed to a factory, so it must be
   * assigned first. Moving the model line below the AddRecordFactory call would hand that factory
   * null. DoubleCheck wrappers build nothing until their first get.
   */
  private void initialize(final Builder builder) {

    // These three forward every get to the AppComponent without caching and feed the model factory
    // below.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes the first get build the model, and every later get on this component
    // returns that same instance, even across threads.
    this.addRecordModelProvider = DoubleCheck.provider(AddRecordModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    // Also wrapped in DoubleCheck, so the factory is asked only once per component.
    this.addRecordViewProvider =
        DoubleCheck.provider(
            AddRecordFactory.create(
                builder.addRecordModule, addRecordModelProvider));

    this.addRecordRepositoryProvider =
        DoubleCheck.provider(
            CoreProvideFactory.create(builder.addRecordModule));

    // Like the first three, these look up the AppComponent on each get; in this class only the
    // presenter factory uses them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Argument order follows AddRecordPresenter_Factory.create. As their nested classes show,
    // repositoryManagerProvider supplies an ImageLoader and imageLoaderProvider an AppManager, so
    // match types rather than names when changing this call.
    this.addRecordPresenterProvider =
        DoubleCheck.provider(
            AddRecordPresenter_Factory.create(
                addRecordViewProvider,
                addRecordRepositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    this.rxPermissionsProvider =
        DoubleCheck.provider(
            PermissionsProvideFactory.create(
                builder.addRecordModule));
  }

  /**
   * The first presenter get builds the model, the module values and the presenter in turn. A
   * second inject through the same component reuses all of them, so two activities injected by one
   * component share one presenter and one RxPermissions.
   */
  private AddRecordActivity injectAddRecordActivity(AddRecordActivity instance) {
    // hands the presenter to the framework's base activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, addRecordPresenterProvider.get());
    AddRecordActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(AddRecordActivity addRecordActivity) {
    injectAddRecordActivity(addRecordActivity);
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException on null and may be
   * called again to replace an earlier value.
   */
  public static final class Builder {
    private AddRecordModule addRecordModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with both unset the IllegalStateException
     * names the module type.
     */
    public AddRecordActivityInjector build() {
      if (addRecordModule == null) {
        throw new IllegalStateException(AddRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddRecordComponent(this);
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder addRecordModule(AddRecordModule addRecordModule) {
      this.addRecordModule = Preconditions.checkNotNull(addRecordModule);
      return this;
    }
  }

  /**
   * Serves the IRepositoryManager argument of the model factory by forwarding each get to the
   * AppComponent; a null result throws NullPointerException with the message shown.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory, looked up anew on each get.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories, so both receive the Application through the same
   * uncached lookup.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides an ImageLoader through the AppComponent's imageLoader method and fills the
   * presenter's fifth argument.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides an AppManager from the AppComponent on each get and fills the presenter's last
   * argument.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
