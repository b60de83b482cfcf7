/*
 * Builds and wires the objects that fill a SaveVideoActivity's presenter and the value passed to
 * injectNavigator. Once a Builder holds a SaveVideoModule and an AppComponent, build calls the
 * private constructor. Its initialize method links providers and stores the AppComponent. The
 * model, the two module-made values and the presenter sit behind DoubleCheck and are made once per
 * component, while AppComponent values come through nested Provider classes that look them up on
 * every get. inject sets the presenter, then fetches the second value straight from the stored
 * AppComponent.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.di.factory.HelperProvidesFactory;
import com.velvovan.imgOutWater.di.factory.SaveVideoModule;
import com.velvovan.imgOutWater.di.factory.SaveVideoProvideFactory;
import com.velvovan.imgOutWater.mvp.model.SaveVideoModel;
import com.velvovan.imgOutWater.mvp.model.SaveVideoModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.SaveVideoPresenter;
import com.velvovan.imgOutWater.mvp.presenter.SaveVideoPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveVideoActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveVideoActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSaveVideoComponent implements SaveVideoActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SaveVideoModel> saveVideoModelProvider;

  /**
   * Yields a VipTimeModel, built by SaveVideoProvideFactory from the module and the cached
   * SaveVideoModel.
   */
  private Provider<VipTimeModel> saveVideoViewProvider;

  /**
   * Yields an ActivityViewD1, built by HelperProvidesFactory from the module alone.
   */
  private Provider<ActivityViewD1> saveVideoRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<SaveVideoPresenter> saveVideoPresenterProvider;

  /**
   * Stored so inject can call the AppComponent directly for the navigator argument.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Only Builder.build calls this, after both inputs are confirmed non-null.
   */
  private DaggerSaveVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  /**
   * Each provider field is assigned before any factory that takes it, since create gets the
   * field's current value; reordering would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get builds the model; later gets on this component reuse it.
    this.saveVideoModelProvider = DoubleCheck.provider(SaveVideoModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.saveVideoViewProvider =
        DoubleCheck.provider(
            SaveVideoProvideFactory.create(
                builder.saveVideoModule, saveVideoModelProvider));

    this.saveVideoRepositoryProvider =
        DoubleCheck.provider(
            HelperProvidesFactory.create(builder.saveVideoModule));

    // Uncached AppComponent lookups that only the presenter factory uses here.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Argument order follows SaveVideoPresenterFactory.create. repositoryManagerProvider supplies
    // an ImageLoader and imageLoaderProvider an AppManager, so follow types, not names, when
    // editing.
    this.saveVideoPresenterProvider =
        DoubleCheck.provider(
            SaveVideoPresenterFactory.create(
                saveVideoViewProvider,
                saveVideoRepositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    // Set during construction, so it is in place before any inject call.
    this.appComponent = builder.appComponent;
  }

  /**
   * The presenter comes from its cached provider. The navigator argument is fetched from the
   * AppComponent on every inject through the same f() call that ImageLoaderProvider makes, and a
   * null result throws NullPointerException.
   */
  private SaveVideoActivity injectSaveVideoActivity(SaveVideoActivity instance) {
    // hands the presenter to the framework's base activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, saveVideoPresenterProvider.get());
    SaveVideoActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the activity in place; repeated calls on one component share a single presenter across
   * activities.
   */
  @Override
  public void inject(SaveVideoActivity saveVideoActivity) {
    injectSaveVideoActivity(saveVideoActivity);
  }

  /**
   * Holds the two required inputs; setters reject null with NullPointerException and can overwrite
   * earlier values.
   */
  public static final class Builder {
    private SaveVideoModule saveVideoModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both unset the IllegalStateException names the module
     * type.
     */
    public SaveVideoActivityInjector build() {
      if (saveVideoModule == null) {
        throw new IllegalStateException(SaveVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaveVideoComponent(this);
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder saveVideoModule(SaveVideoModule saveVideoModule) {
      this.saveVideoModule = Preconditions.checkNotNull(saveVideoModule);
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
   * Supplies the Application to both the model and presenter factories.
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
