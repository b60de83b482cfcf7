/*
 * Builds and wires the objects that fill a SaveImageActivity's presenter and its AppManager field.
 * After a Builder receives a SaveImageModule and an AppComponent, build calls the private
 * constructor. Its initialize method links providers and keeps the AppComponent for later. The
 * model, the two module-made values and the presenter sit behind DoubleCheck and are made once per
 * component, while AppComponent values come through nested Provider classes that look them up on
 * every get. inject sets the presenter first, then reads the AppManager straight from the stored
 * AppComponent.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.contract.VipTimeModelE1;
import com.velvovan.imgOutWater.di.factory.SaveImageComponentFactory;
import com.velvovan.imgOutWater.di.factory.SaveImageModule;
import com.velvovan.imgOutWater.di.factory.SaveImageProvideFactory;
import com.velvovan.imgOutWater.mvp.model.SaveImageModel;
import com.velvovan.imgOutWater.mvp.model.SaveImageModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.SaveImagePresenter;
import com.velvovan.imgOutWater.mvp.presenter.SaveImagePresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.image.SaveImageActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.image.SaveImageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSaveImageComponent implements SaveImageActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SaveImageModel> saveImageModelProvider;

  /**
   * Yields a VipTimeModelE1, built by SaveImageProvideFactory from the module and the cached
   * SaveImageModel.
   */
  private Provider<VipTimeModelE1> saveImageViewProvider;

  /**
   * Yields an ActivityViewD1, built by SaveImageComponentFactory from the module alone.
   */
  private Provider<ActivityViewD1> saveImageRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<SaveImagePresenter> saveImagePresenterProvider;

  /**
   * Kept so inject can query the AppComponent directly instead of going through a provider field.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Only Builder.build calls this, after confirming both inputs are set.
   */
  private DaggerSaveImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  /**
   * Providers are assigned before the factories that take them, since create receives each field's
   * current value; swapping lines would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get builds the model; later gets on this component reuse it.
    this.saveImageModelProvider = DoubleCheck.provider(SaveImageModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.saveImageViewProvider =
        DoubleCheck.provider(
            SaveImageProvideFactory.create(
                builder.saveImageModule, saveImageModelProvider));

    this.saveImageRepositoryProvider =
        DoubleCheck.provider(
            SaveImageComponentFactory.create(builder.saveImageModule));

    // Uncached AppComponent lookups needed only by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Argument order follows SaveImagePresenter_Factory.create. repositoryManagerProvider carries
    // an ImageLoader and imageLoaderProvider an AppManager, so check types, not names, when
    // editing.
    this.saveImagePresenterProvider =
        DoubleCheck.provider(
            SaveImagePresenter_Factory.create(
                saveImageViewProvider,
                saveImageRepositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    // Assigned during construction, so it is set before any inject call can read it.
    this.appComponent = builder.appComponent;
  }

  /**
   * The presenter is cached per component, but the AppManager is asked of the AppComponent on
   * every inject, through the same f() call that ImageLoaderProvider makes. A null from that call
   * throws NullPointerException before the method returns.
   */
  private SaveImageActivity injectSaveImageActivity(SaveImageActivity instance) {
    // hands the presenter to the framework's base activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, saveImagePresenterProvider.get());
    SaveImageActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the activity in place; calling it twice on one component gives both activities the same
   * presenter.
   */
  @Override
  public void inject(SaveImageActivity saveImageActivity) {
    injectSaveImageActivity(saveImageActivity);
  }

  /**
   * Holds the two required inputs; setters reject null with NullPointerException and can overwrite
   * an earlier value.
   */
  public static final class Builder {
    private SaveImageModule saveImageModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both unset the exception names the
     * module.
     */
    public SaveImageActivityInjector build() {
      if (saveImageModule == null) {
        throw new IllegalStateException(SaveImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaveImageComponent(this);
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder saveImageModule(SaveImageModule saveImageModule) {
      this.saveImageModule = Preconditions.checkNotNull(saveImageModule);
      return this;
    }
  }

  /**
   * Fills the model factory's IRepositoryManager argument by forwarding each get to the
   * AppComponent, throwing NullPointerException on null.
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
   * Looks up Gson anew on each get for the model factory.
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
   * Feeds the Application to both the model and presenter factories.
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

  /**
   * Looks up the RxErrorHandler on each get for the presenter factory.
   */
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
   * Provides an ImageLoader through the AppComponent's imageLoader method.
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
   * Provides an AppManager through the same AppComponent call that inject uses directly.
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
