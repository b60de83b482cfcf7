/*
 * Builds and wires the objects that supply a BgmActivity's presenter. newBuilder returns a Builder
 * that needs a BgmModule and an AppComponent before build succeeds. The private constructor then
 * runs initialize, which links providers without creating the presenter. AppComponent values come
 * through nested Provider classes that look them up on every get. The model, the two module-made
 * values and the presenter sit behind DoubleCheck and are made once per component, and inject
 * writes only the presenter into the activity.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.velvovan.imgOutWater.contract.MusicModel;
import com.velvovan.imgOutWater.contract.PresenterView;
import com.velvovan.imgOutWater.di.factory.BgmComponentFactory;
import com.velvovan.imgOutWater.di.factory.BgmModule;
import com.velvovan.imgOutWater.di.factory.BgmProvideFactory;
import com.velvovan.imgOutWater.mvp.model.BgmModel;
import com.velvovan.imgOutWater.mvp.model.BgmModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.BgmPresenter;
import com.velvovan.imgOutWater.mvp.presenter.BgmPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.BgmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBgmComponent implements BgmInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<BgmModel> bgmModelProvider;

  /**
   * Yields a MusicModel, built by BgmProvideFactory from the module and the cached BgmModel.
   */
  private Provider<MusicModel> bgmViewProvider;

  /**
   * Yields a PresenterView, built by BgmComponentFactory from the module alone.
   */
  private Provider<PresenterView> bgmRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<BgmPresenter> bgmPresenterProvider;

  /**
   * Reached only through Builder.build, which has verified both inputs.
   */
  private DaggerBgmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }
  /**
   * Each provider is assigned before the factories that take it, because create receives the
   * field's current value; reordering would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get builds the model; later gets on this component return the same instance.
    this.bgmModelProvider = DoubleCheck.provider(BgmModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.bgmViewProvider =
        DoubleCheck.provider(
            BgmProvideFactory.create(
                builder.bgmModule, bgmModelProvider));

    // Needs only the module, so it does not share the model.
    this.bgmRepositoryProvider =
        DoubleCheck.provider(
            BgmComponentFactory.create(builder.bgmModule));

    // Uncached AppComponent lookups used only by the presenter factory in this class.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Per their nested classes, repositoryManagerProvider carries an ImageLoader and
    // imageLoaderProvider an AppManager, so match argument types rather than names when changing
    // this call.
    this.bgmPresenterProvider =
        DoubleCheck.provider(
            BgmPresenter_Factory.create(
                bgmViewProvider,
                bgmRepositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));
  }

  /**
   * The first call builds the model, the module values and the presenter. Later calls through the
   * same component hand every activity that same presenter.
   */
  private BgmActivity injectBgmActivity(BgmActivity instance) {
    // hands the presenter to the framework's base activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bgmPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BgmActivity bgmActivity) {
    injectBgmActivity(bgmActivity);
  }

  /**
   * Holds the two required inputs; setters throw NullPointerException on null and return the
   * builder for chaining.
   */
  public static final class Builder {
    private BgmModule bgmModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, with the module checked first.
     */
    public BgmInjector build() {
      if (bgmModule == null) {
        throw new IllegalStateException(BgmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBgmComponent(this);
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bgmModule(BgmModule bgmModule) {
      this.bgmModule = Preconditions.checkNotNull(bgmModule);
      return this;
    }
  }

  /**
   * Forwards each get to the AppComponent for the model factory's IRepositoryManager argument; a
   * null result throws NullPointerException.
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
   * Looks up Gson on every get, with no caching.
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
   * Used by both the model and presenter factories.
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
   * Looks up the RxErrorHandler on every get for the presenter factory.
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
   * Yields an ImageLoader through the AppComponent's imageLoader method.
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
   * Yields an AppManager from the AppComponent, looked up on every get.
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
