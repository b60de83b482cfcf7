/*
 * Builds the dependency graph for VideoCupActivity and injects its presenter. The Builder needs a
 * VideoCupModule and an AppComponent, and build() throws if either is absent. The private
 * constructor wires the providers in initialize. Six nested providers delegate to the app
 * component on every get(). The model, the UserModel, the WebView2 and the presenter are memoized
 * with DoubleCheck, so each is built at most once per component instance. inject() takes the
 * presenter from that cache and hands it to the activity through BaseActivity_MembersInjector.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.imgOutWater.contract.UserModel;
import com.velvovan.imgOutWater.contract.WebView2;
import com.velvovan.imgOutWater.di.factory.SecondaryProvidesFactory;
import com.velvovan.imgOutWater.di.factory.VideoCupModule;
import com.velvovan.imgOutWater.di.factory.VideoCupProvidesFactory;
import com.velvovan.imgOutWater.mvp.model.VideoCupModel;
import com.velvovan.imgOutWater.mvp.model.VideoCupModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoCupPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoCupPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCupActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances exist only through Builder.build(), and initialize assigns each field a single time.
 */
public final class DaggerVideoCupComponent implements VideoCupInjector {
  /**
   * Supplies an IRepositoryManager that goes only to the VideoCupModel factory.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so this component holds one VideoCupModel.
   */
  private Provider<VideoCupModel> videoCupModelProvider;

  /**
   * Holds the UserModel the module builds from the cached VideoCupModel; it is the first argument
   * of the presenter factory.
   */
  private Provider<UserModel> videoCupViewProvider;

  /**
   * Holds the WebView2 from SecondaryProvidesFactory, which takes only the module; it is the
   * presenter's second argument.
   */
  private Provider<WebView2> videoCupContractModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private CacheProvider cacheProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so all injections through one component receive the same presenter.
   */
  private Provider<VideoCupPresenter> videoCupPresenterProvider;

  private DaggerVideoCupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The wrappers just store the app component; its accessors are called lazily from get().
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Uses the three app-component providers above. The first get() creates the model, and later
    // calls return that instance.
    this.videoCupModelProvider =
        DoubleCheck.provider(
            VideoCupModel_Factory.create(
                imageLoaderProvider, gsonProvider, applicationProvider));
    this.videoCupViewProvider =
        DoubleCheck.provider(
            VideoCupProvidesFactory.create(builder.videoCupModule, videoCupModelProvider));
    // Takes only the module as input.
    this.videoCupContractModelProvider =
        DoubleCheck.provider(SecondaryProvidesFactory.create(builder.videoCupModule));
    // Only the presenter needs these. applicationProvider is the same wrapper already handed to
    // the model.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck creates the presenter on the first inject() and returns it unchanged on every
    // later call for this component.
    this.videoCupPresenterProvider =
        DoubleCheck.provider(
            VideoCupPresenterFactory.create(
                videoCupViewProvider,
                videoCupContractModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheProvider,
                appManagerProvider));
  }

  /**
   * Gets the presenter, creating it the first time, and passes it to injectMPresenter. It returns
   * its own argument, which inject() does not use.
   */
  private VideoCupActivity injectVideoCupActivity(VideoCupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoCupPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoCupActivity activity) {
    injectVideoCupActivity(activity);
  }

  /**
   * Accumulates the two required inputs. Setters return this for chaining, and a repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private VideoCupModule videoCupModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with nothing set reports VideoCupModule. The
     * constructor copies what it needs at once, so later setter calls do not affect an existing
     * component.
     */
    public VideoCupInjector build() {
      if (videoCupModule == null) {
        throw new IllegalStateException(VideoCupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoCupComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException immediately for null, instead of waiting for
     * build().
     */
    public Builder videoCupModule(VideoCupModule videoCupModule) {
      this.videoCupModule = Preconditions.checkNotNull(videoCupModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the app component's h() on each get() with no caching. A null result throws
   * NullPointerException with the message below.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns b() as a Gson, failing on null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns a() as the Application, shared by the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns c() as the RxErrorHandler; only the presenter uses it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader from imageLoader(); only the presenter uses it.
   */
  private static class CacheProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns f() as the AppManager under the same null check.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
