/*
 * Wires the objects MyWaterActivity needs and gives the activity its presenter. Builder collects a
 * MyWaterModule and an AppComponent, and build() refuses to continue unless both are set. The
 * constructor runs initialize(), which chains providers: small adapters read shared objects from
 * the AppComponent, MyWaterModel_Factory combines three of them into the model, the module turns
 * that model into an EmptyModelQ0 and supplies the ProgressView, and MyWaterPresenter_Factory
 * combines all of these. inject() then sets the cached presenter on the activity through
 * BaseActivity_MembersInjector. No model or presenter exists until that first inject.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.EmptyModelQ0;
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
public final class DaggerMyWaterComponent implements MyWaterComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one MyWaterModel and every later get() on
   * this component returns that same instance.
   */
  private javax.inject.Provider<MyWaterModel> myWaterModelProvider;

  /**
   * The model in its EmptyModelQ0 form, produced by the module from myWaterModelProvider and also
   * cached once per component.
   */
  private javax.inject.Provider<EmptyModelQ0> myWaterModelContractProvider;

  /**
   * Comes from the module alone and takes no AppComponent input.
   */
  private javax.inject.Provider<ProgressView> myWaterViewContractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Despite its name, this field holds the ImageLoader adapter. It goes fifth into the presenter
   * factory, and the argument order must match MyWaterPresenter_Factory.create.
   */
  private ImageLoaderProvider appManagerProvider;

  /**
   * Holds the AppManager adapter, which is passed last to the presenter factory.
   */
  private AppManagerProvider imageLoaderProvider;

  /**
   * A cached presenter, so repeated inject() calls on one component all hand out the same
   * instance.
   */
  private javax.inject.Provider<MyWaterPresenter> myWaterPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * builder fields are non-null.
   */
  private DaggerMyWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() captures the provider objects held in the fields at that
   * moment, so assigning a field after the factory that takes it would pass null into that
   * factory. Nothing in this method calls get(), so building the component creates only provider
   * wrappers.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.myWaterModelProvider =
        dagger.internal.DoubleCheck.provider(
            MyWaterModel_Factory.create(
                cacheProvider,
                gsonProvider,
                applicationProvider));

    // The module decides how the cached MyWaterModel is exposed as an EmptyModelQ0.
    this.myWaterModelContractProvider =
        dagger.internal.DoubleCheck.provider(MyWaterModelProvidesFactory.create(builder.myWaterModule, myWaterModelProvider));

    this.myWaterViewContractProvider =
        dagger.internal.DoubleCheck.provider(MyWaterContractFactory.create(builder.myWaterModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new ImageLoaderProvider(builder.appComponent);
    this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);
    // The six arguments, in order, are model contract, view contract, error handler, application,
    // the ImageLoader adapter and the AppManager adapter.
    this.myWaterPresenterProvider = dagger.internal.DoubleCheck.provider(MyWaterPresenter_Factory.create(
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

  private MyWaterActivity injectMyWaterActivity(MyWaterActivity instance) {
    // The first call builds the presenter through its factory, which draws on the other providers.
    // Later calls reuse the cached presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, myWaterPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException, and the setters may be called in
   * any order. build() reports a setter that was never called.
   */
  public static final class Builder {
    private MyWaterModule myWaterModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder myWaterModule(MyWaterModule myWaterModule) {
      this.myWaterModule = dagger.internal.Preconditions.checkNotNull(myWaterModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so if neither input was set the exception message names
     * MyWaterModule.
     */
    public MyWaterComponent build() {
      if (myWaterModule == null) {
        throw new IllegalStateException(MyWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWaterComponent(this);
    }
  }

  /**
   * Keeps no copy of its own: each get() asks the AppComponent again, so whether the instance is
   * reused depends on the AppComponent.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // A null from the AppComponent fails here with a NullPointerException that carries this
      // message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Returns whatever appComponent.a() yields, and a null result fails in the same way.
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Feeds the model factory its first argument, read from appComponent.h().
      return dagger.internal.Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // The Gson given to the model factory, read from appComponent.b().
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Reaches the presenter through the field named imageLoaderProvider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Passed as the third presenter-factory argument, read from appComponent.c().
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
