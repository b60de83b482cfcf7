/*
 * Builds the object graph for SaveAudioActivity and injects two of its members. The Builder needs
 * an AppComponent and a SaveAudioModule. initialize() adapts AppComponent services into providers,
 * builds a SaveAudioModel, lets the module turn it into a VipTimeModel and supply an
 * ActivityViewD1, then combines those with four services into a SaveAudioPresenter. Unlike its
 * siblings, the component also keeps the AppComponent itself. inject() uses it to set the
 * activity's launcher from f(), the same call that backs the AppManager provider. Model, module
 * output, view and presenter are memoized per component.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.di.factory.SaveAudioFactory;
import com.velvovan.imgOutWater.di.factory.SaveAudioModule;
import com.velvovan.imgOutWater.di.factory.SaveAudioViewFactory;
import com.velvovan.imgOutWater.mvp.model.SaveAudioModel;
import com.velvovan.imgOutWater.mvp.model.SaveAudioModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.SaveAudioPresenter;
import com.velvovan.imgOutWater.mvp.presenter.SaveAudioPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveAudioActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveAudioActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerSaveAudioComponent implements SaveAudioInjector {
  private ApplicationProvider applicationProvider;

  private Provider<SaveAudioModel> saveAudioModelProvider;

  /**
   * Holds the VipTimeModel the module derives from the cached SaveAudioModel, not the module.
   */
  private Provider<VipTimeModel> saveAudioModuleProvider;

  private Provider<ActivityViewD1> saveAudioViewProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Despite its name, this supplies the AppManager type from the AppComponent's f().
   */
  private ExtrasProvider extrasProvider;

  private Provider<SaveAudioPresenter> saveAudioPresenterProvider;

  /**
   * Kept so that inject() can read the launcher value straight from the AppComponent without a
   * provider.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Wiring runs once here, after build() has confirmed that both dependencies are set.
   */
  private DaggerSaveAudioComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they are when it is called, so the AppComponent
   * adapters must come before the model, the model before the module output, and every input
   * before the presenter. A reordered line would hand a factory null.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized, so SaveAudioFactory always wraps the same SaveAudioModel for this component.
    this.saveAudioModelProvider =
        DoubleCheck.provider(
            SaveAudioModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.saveAudioModuleProvider =
        DoubleCheck.provider(
            SaveAudioFactory.create(builder.saveAudioModule, saveAudioModelProvider));
    // The view needs only the module, not the model.
    this.saveAudioViewProvider =
        DoubleCheck.provider(SaveAudioViewFactory.create(builder.saveAudioModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    // Cached by DoubleCheck, so all inject() calls on this component share one SaveAudioPresenter.
    this.saveAudioPresenterProvider =
        DoubleCheck.provider(
            SaveAudioPresenter_Factory.create(
                saveAudioModuleProvider,
                saveAudioViewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                extrasProvider));
    // This is assigned after the providers, but construction finishes before any inject() call, so
    // injectSaveAudioActivity always sees it set.
    this.appComponent = builder.appComponent;
  }

  /**
   * Two members are set in order: the cached presenter, then the launcher. The launcher is fetched
   * from f() on every injection rather than cached, and a null result throws NullPointerException.
   */
  private SaveAudioActivity injectSaveAudioActivity(SaveAudioActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, saveAudioPresenterProvider.get());
    SaveAudioActivityMembersInjector.injectLauncher(instance, Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SaveAudioActivity saveAudioActivity) {
    injectSaveAudioActivity(saveAudioActivity);
  }

  /**
   * Both setters null-check their arguments at once, so build() only finds null for a setter that
   * was never called.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SaveAudioModule saveAudioModule;

    private Builder() {}

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder saveAudioModule(SaveAudioModule saveAudioModule) {
      this.saveAudioModule = Preconditions.checkNotNull(saveAudioModule);
      return this;
    }

    /**
     * The module is checked first, so with both unset the exception names SaveAudioModule.
     */
    public SaveAudioInjector build() {
      if (saveAudioModule == null) {
        throw new IllegalStateException(SaveAudioModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaveAudioComponent(this);
    }
  }

  /**
   * Each adapter calls its AppComponent method again on every get() and throws
   * NullPointerException with this message on null. Reuse comes only from the DoubleCheck
   * wrappers.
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
   * Despite its name, this supplies an IRepositoryManager from h() as SaveAudioModel_Factory's
   * first argument.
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
   * Returns the AppManager from f(), the presenter factory's last argument.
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
   * Supplies an ImageLoader from imageLoader(), the presenter factory's fifth argument.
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
   * Gives the presenter its RxErrorHandler, read from c().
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
