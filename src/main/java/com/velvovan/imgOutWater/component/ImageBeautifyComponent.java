/*
 * Builds the providers behind an ImageBeautifyActivity and injects its ImageBeautifyPresenter. The
 * builder holds an ImageBeautifyModule and an AppComponent, and build() refuses to proceed unless
 * both are set. The constructor's initialize step chains AppComponent adapters into the model, the
 * model and module into ExportModel and FilterView providers, and all of these into a scoped
 * presenter provider. inject() pulls that presenter and hands it to the activity through
 * BaseActivity_MembersInjector.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ExportModel;
import com.velvovan.imgOutWater.contract.FilterView;
import com.velvovan.imgOutWater.di.factory.ImageBeautifyComponentFactory;
import com.velvovan.imgOutWater.di.factory.ImageBeautifyModule;
import com.velvovan.imgOutWater.di.factory.ImageBeautifyProvideFactory;
import com.velvovan.imgOutWater.mvp.model.ImageBeautifyModel;
import com.velvovan.imgOutWater.mvp.model.ImageBeautifyModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.ImageBeautifyPresenter;
import com.velvovan.imgOutWater.mvp.presenter.ImageBeautifyPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageBeautifyActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposed as ImageBeautifyInjector by build(). The private constructor means builder() is the only
 * way to get an instance.
 */
public final class ImageBeautifyComponent implements ImageBeautifyInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck keeps a single ImageBeautifyModel per component once the first get() creates it.
   */
  private javax.inject.Provider<ImageBeautifyModel> model;

  /**
   * An ExportModel provider built by ImageBeautifyProvideFactory from the module and the model.
   */
  private javax.inject.Provider<ExportModel> viewProvider;

  /**
   * A FilterView provider built by ImageBeautifyComponentFactory from the module alone.
   */
  private javax.inject.Provider<FilterView> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Scoped, so two activities injected through one component share a presenter instance.
   */
  private javax.inject.Provider<ImageBeautifyPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Only build() calls this, after both builder fields passed their null checks.
   */
  private ImageBeautifyComponent(ImageBeautifyComponentBuilder builder) {
    this.initialize(builder);
  }

  public static ImageBeautifyComponentBuilder builder() {
    return new ImageBeautifyComponentBuilder();
  }

  /**
   * Providers must be assigned before use because factories capture the field value at call time.
   * With viewProvider built above the model, for example, ImageBeautifyProvideFactory would
   * receive null. The presenter line comes last because it takes six earlier fields.
   */
  private void initialize(final ImageBeautifyComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.model = dagger.internal.DoubleCheck.provider(ImageBeautifyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Depends on the model provider assigned just above.
    this.viewProvider = dagger.internal.DoubleCheck.provider(ImageBeautifyProvideFactory.create(builder.imageBeautifyModule, model));

    this.contractProvider = dagger.internal.DoubleCheck.provider(ImageBeautifyComponentFactory.create(builder.imageBeautifyModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Construction is deferred: DoubleCheck builds the presenter on the first get() inside
    // injectActivity.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ImageBeautifyPresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to injectActivity and drops the returned activity.
   */
  @Override
  public void inject(ImageBeautifyActivity activity) {
    injectActivity(activity);
  }

  private ImageBeautifyActivity injectActivity(ImageBeautifyActivity instance) {
    // One presenterProvider.get() call per injection; the result goes to
    // BaseActivity_MembersInjector.injectMPresenter along with the activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each of the six adapter classes only stores the AppComponent reference and calls one getter
   * per get(), caching nothing.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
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
      return dagger.internal.Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null getter result raises NullPointerException with this message here, before it reaches
      // the presenter factory.
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both imageBeautifyModule and appComponent need a non-null value before build(). The order of
   * the setter calls is free.
   */
  public static final class ImageBeautifyComponentBuilder {
    private ImageBeautifyModule imageBeautifyModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ImageBeautifyComponentBuilder() {
    }

    /**
     * The module is checked before appComponent. With neither set, the IllegalStateException
     * message names ImageBeautifyModule.
     */
    public ImageBeautifyInjector build() {
      if (imageBeautifyModule == null) {
        throw new IllegalStateException(ImageBeautifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ImageBeautifyComponent(this);
    }

    public ImageBeautifyComponentBuilder imageBeautifyModule(
        ImageBeautifyModule imageBeautifyModule) {
      // Stores the result of Preconditions.checkNotNull on the argument; calling again overwrites
      // the earlier module.
      this.imageBeautifyModule = dagger.internal.Preconditions.checkNotNull(imageBeautifyModule);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so the field never becomes null
     * through this setter. A repeated call replaces the value.
     */
    public ImageBeautifyComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
