/*
 * Builds the object graph for AboutActivity. A Builder collects an AppComponent and an
 * AboutModule, the constructor wires a chain of providers once, and inject() hands the activity
 * its presenter. Shared services come from the AppComponent through small adapter classes that
 * null-check each result. AboutModel is built from three of them, the AboutModule turns that model
 * into an AccountLogoutModel and also supplies the LogoutView, and AboutPresenter takes those two
 * plus four more AppComponent services. Model, module output, view and presenter sit behind
 * DoubleCheck, so each is created at most once per component instance.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.AccountLogoutModel;
import com.velvovan.imgOutWater.contract.LogoutView;
import com.velvovan.imgOutWater.di.factory.AboutFactory;
import com.velvovan.imgOutWater.di.factory.AboutModule;
import com.velvovan.imgOutWater.di.factory.AboutViewFactory;
import com.velvovan.imgOutWater.mvp.model.AboutModel;
import com.velvovan.imgOutWater.mvp.model.AboutModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.AboutPresenter;
import com.velvovan.imgOutWater.mvp.presenter.AboutPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.AboutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerAboutComponent implements AboutActivityInjector {
  private ApplicationProvider applicationProvider;

  private Provider<AboutModel> aboutModelProvider;

  /**
   * Holds the AccountLogoutModel that the AboutModule derives from the cached AboutModel, not the
   * module itself.
   */
  private Provider<AccountLogoutModel> aboutModuleProvider;

  private Provider<LogoutView> aboutViewProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Despite its name, this supplies the AppManager type, read through the AppComponent's f() call.
   */
  private ExtrasProvider extrasProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * All wiring runs eagerly here. A Builder missing either dependency never reaches this point,
   * because build() rejects it first.
   */
  private DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the provider fields as they stand at the moment of
   * the call. The AppComponent adapters must exist before AboutModel_Factory, the model provider
   * before AboutFactory, and all six inputs before AboutPresenter_Factory. Moving a line above its
   * inputs would hand a factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the model, so the AboutFactory below always receives the same
    // AboutModel for this component.
    this.aboutModelProvider =
        DoubleCheck.provider(
            AboutModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.aboutModuleProvider =
        DoubleCheck.provider(
            AboutFactory.create(builder.aboutModule, aboutModelProvider));
    // The view comes straight from the module and has no model dependency.
    this.aboutViewProvider =
        DoubleCheck.provider(AboutViewFactory.create(builder.aboutModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    // Because this is memoized, every inject() on this component hands out the same AboutPresenter
    // instance.
    this.aboutPresenterProvider =
        DoubleCheck.provider(
            AboutPresenter_Factory.create(
                aboutModuleProvider,
                aboutViewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                extrasProvider));
  }

  /**
   * Only the presenter is set. The first get() builds the whole chain (model, logout model, view,
   * presenter), and later calls return the cached presenter.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  /**
   * Both setters reject null at once through checkNotNull, so a dependency can only be missing
   * here when its setter was never called.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private AboutModule aboutModule;

    private Builder() {}

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so with both unset the error names
     * AboutModule.
     */
    public AboutActivityInjector build() {
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }
  }

  /**
   * Each adapter calls its AppComponent method again on every get() and throws
   * NullPointerException with the given message on a null result. Caching happens only in the
   * DoubleCheck wrappers above.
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
   * Despite its name, this adapter supplies an IRepositoryManager from h(). The model factory
   * takes it as its first argument.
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
   * Supplies the AppManager from f() as the presenter factory's last argument.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the model factory its Gson argument, taken from b().
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies an ImageLoader, not a repository manager, as the presenter factory's fifth argument.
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
   * Feeds the presenter its RxErrorHandler, read from c().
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
}
