/*
 * Wires the objects MyWorkActivity needs and gives the activity its MyWorkPresenter. A Builder
 * holding a MyWorkModule and an AppComponent must be completed before build(), which passes both
 * to initialize(). There, adapters over the AppComponent feed MyWorkModel_Factory, the module
 * wraps the resulting model as an EmptyModelI2 and supplies an ActivityViewR0, and
 * MyWorkPresenterFactory combines everything. The model, both contracts and the presenter are each
 * cached once per component, and they are only created when inject() first asks for the presenter.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.EmptyModelI2;
import com.velvovan.imgOutWater.contract.ActivityViewR0;
import com.velvovan.imgOutWater.di.factory.MyWorkContractFactory;
import com.velvovan.imgOutWater.di.factory.MyWorkModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.MyWorkModule;
import com.velvovan.imgOutWater.mvp.model.MyWorkModel;
import com.velvovan.imgOutWater.mvp.model.MyWorkModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.MyWorkPresenter;
import com.velvovan.imgOutWater.mvp.presenter.MyWorkPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.MyWorkActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the my-works screen's dependency graph and injects its presenter.
 */
public final class DaggerMyWorkComponent implements MyWorkComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck memoizes the model: the first get() creates it, and later calls return it even
   * from other threads.
   */
  private javax.inject.Provider<MyWorkModel> myWorkModelProvider;

  /**
   * Built by MyWorkModelProvidesFactory from the module and the cached model, so it always wraps
   * that one model instance.
   */
  private javax.inject.Provider<EmptyModelI2> myWorkModelContractProvider;

  /**
   * Needs only the module and nothing from the AppComponent.
   */
  private javax.inject.Provider<ActivityViewR0> myWorkViewContractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Typed as ImageLoaderProvider in spite of the field name. Its position in the presenter-factory
   * call, not its name, decides which presenter parameter it fills.
   */
  private ImageLoaderProvider appManagerProvider;

  /**
   * Typed as AppManagerProvider, and it supplies the last presenter-factory argument.
   */
  private AppManagerProvider imageLoaderProvider;

  /**
   * Because this provider is cached, all MyWorkActivity instances injected by one component share
   * one presenter.
   */
  private javax.inject.Provider<MyWorkPresenter> myWorkPresenterProvider;

  /**
   * Only build() calls this, after it has confirmed that the module and the AppComponent are
   * present.
   */
  private DaggerMyWorkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapters are created first because the factories below keep references to the provider
   * fields as they are when create() runs. Moving an assignment below its first use would pass
   * null into that factory.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.myWorkModelProvider =
        dagger.internal.DoubleCheck.provider(
            MyWorkModel_Factory.create(
                cacheProvider,
                gsonProvider,
                applicationProvider));

    // Turns the cached MyWorkModel into the EmptyModelI2 contract through the module.
    this.myWorkModelContractProvider =
        dagger.internal.DoubleCheck.provider(MyWorkModelProvidesFactory.create(builder.myWorkModule, myWorkModelProvider));

    this.myWorkViewContractProvider =
        dagger.internal.DoubleCheck.provider(MyWorkContractFactory.create(builder.myWorkModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new ImageLoaderProvider(builder.appComponent);
    this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);
    // The argument order is model contract, view contract, RxErrorHandler, Application,
    // ImageLoader adapter and AppManager adapter.
    this.myWorkPresenterProvider = dagger.internal.DoubleCheck.provider(MyWorkPresenterFactory.create(
        myWorkModelContractProvider,
        myWorkViewContractProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider));
  }

  @Override
  public void inject(MyWorkActivity myWorkActivity) {
    injectMyWorkActivity(myWorkActivity);
  }

  private MyWorkActivity injectMyWorkActivity(MyWorkActivity instance) {
    // The first get() builds the presenter and, through its factory, whatever it needs from the
    // other providers. Every later call returns the same object.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, myWorkPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. Null is rejected as it is passed in, and an input left unset is
   * reported by build().
   */
  public static final class Builder {
    private MyWorkModule myWorkModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder myWorkModule(MyWorkModule myWorkModule) {
      this.myWorkModule = dagger.internal.Preconditions.checkNotNull(myWorkModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The inputs are checked in this order, so with nothing set the IllegalStateException names
     * MyWorkModule rather than AppComponent.
     */
    public MyWorkComponent build() {
      if (myWorkModule == null) {
        throw new IllegalStateException(MyWorkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWorkComponent(this);
    }
  }

  /**
   * Delegates every get() to the AppComponent and holds no instance itself.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // A null image loader raises a NullPointerException here with the given message.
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
      // Returns appComponent.a(), which must be non-null.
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
      // Supplies the IRepositoryManager to MyWorkModel_Factory from appComponent.h().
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
      // Supplies Gson to MyWorkModel_Factory from appComponent.b().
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
      // Reaches the presenter through the field named imageLoaderProvider, from appComponent.f().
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
      // Reads appComponent.c(), and a null result fails at lookup.
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
