/*
 * Wires the dependencies of an ImageAddWaterActivity and injects its ImageAddWaterPresenter. The
 * builder takes an ImageAddWaterModule and an AppComponent, rejects a missing one at build(), and
 * the constructor's initialize step links the providers. AppComponent getters feed the model, the
 * module turns the model into FrameModel and CropView providers, and the presenter provider draws
 * on those plus four AppComponent-backed providers. Callers see only ImageAddWaterInjector, whose
 * inject fetches a presenter and sets it on the activity.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.CropView;
import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.di.factory.ImageAddWaterComponentFactory;
import com.velvovan.imgOutWater.di.factory.ImageAddWaterModule;
import com.velvovan.imgOutWater.di.factory.ImageAddWaterProvideFactory;
import com.velvovan.imgOutWater.mvp.model.ImageAddWaterModel;
import com.velvovan.imgOutWater.mvp.model.ImageAddWaterModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.ImageAddWaterPresenter;
import com.velvovan.imgOutWater.mvp.presenter.ImageAddWaterPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageAddWaterActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * build() returns this object typed as ImageAddWaterInjector, so outside code reaches the concrete
 * class only through builder().
 */
public final class ImageAddWaterComponent implements ImageAddWaterInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Scoped with DoubleCheck, so one ImageAddWaterModel is shared by every request made through
   * this component.
   */
  private javax.inject.Provider<ImageAddWaterModel> model;

  /**
   * A FrameModel provider made by ImageAddWaterProvideFactory from the module and the model.
   */
  private javax.inject.Provider<FrameModel> viewProvider;

  /**
   * A CropView provider made by ImageAddWaterComponentFactory from the module only.
   */
  private javax.inject.Provider<CropView> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Scoped the same way, so repeated injections on one component receive the same presenter.
   */
  private javax.inject.Provider<ImageAddWaterPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  private ImageAddWaterComponent(ImageAddWaterComponentBuilder builder) {
    this.initialize(builder);
  }

  public static ImageAddWaterComponentBuilder builder() {
    return new ImageAddWaterComponentBuilder();
  }

  /**
   * Each line reads fields set by earlier lines. The model needs three AppComponent adapters,
   * viewProvider needs the model, and the presenter needs six providers, so reordering would pass
   * null providers into the factories.
   */
  private void initialize(final ImageAddWaterComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Uses the repository manager, Gson and Application adapters, which is why those three are
    // created first.
    this.model = dagger.internal.DoubleCheck.provider(ImageAddWaterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = dagger.internal.DoubleCheck.provider(ImageAddWaterProvideFactory.create(builder.module, model));

    this.contractProvider = dagger.internal.DoubleCheck.provider(ImageAddWaterComponentFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Nothing is built yet. DoubleCheck creates the presenter on the first get(), inside
    // injectActivity.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ImageAddWaterPresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Asks the scoped provider for the presenter and passes it with the activity to
   * BaseActivity_MembersInjector.injectMPresenter. It returns the same activity it received.
   */
  private ImageAddWaterActivity injectActivity(ImageAddWaterActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Delegates to injectActivity and ignores its return value.
   */
  @Override
  public void inject(ImageAddWaterActivity activity) {
    injectActivity(activity);
  }

  /**
   * Like the other five nested adapters, this one caches nothing and calls its AppComponent getter
   * on every get().
   */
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

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // checkNotNull turns a null getter result into a NullPointerException carrying this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * imageAddWaterModule and appComponent must both be set before build(). Either can be set first.
   */
  public static final class ImageAddWaterComponentBuilder {
    private ImageAddWaterModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ImageAddWaterComponentBuilder() {
    }

    /**
     * The module check runs first. With both fields unset, the IllegalStateException therefore
     * names ImageAddWaterModule.
     */
    public ImageAddWaterInjector build() {
      if (module == null) {
        throw new IllegalStateException(ImageAddWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ImageAddWaterComponent(this);
    }

    public ImageAddWaterComponentBuilder imageAddWaterModule(
        ImageAddWaterModule imageAddWaterModule) {
      // The stored value comes from Preconditions.checkNotNull applied to the argument; a repeated
      // call overwrites it.
      this.module = dagger.internal.Preconditions.checkNotNull(imageAddWaterModule);
      return this;
    }

    /**
     * A null argument fails here with NullPointerException rather than at build(). Calling again
     * overwrites the stored component.
     */
    public ImageAddWaterComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
