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
 * Builds the presenter graph for ImageAddWaterActivity. The public surface is only the builder and
 * inject; everything else is private.
 */
public final class ImageAddWaterComponent implements ImageAddWaterInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private f.a.a<ImageAddWaterModel> model;

  private f.a.a<FrameModel> viewProvider;

  private f.a.a<CropView> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private f.a.a<ImageAddWaterPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Reachable only through the builder, so builder.module and builder.appComponent are non-null
   * when initialize() runs.
   */
  private ImageAddWaterComponent(ImageAddWaterComponentBuilder builder) {
    this.initialize(builder);
  }

  public static ImageAddWaterComponentBuilder builder() {
    return new ImageAddWaterComponentBuilder();
  }

  /**
   * Statements must stay in dependency order. Model needs the three app providers, the view
   * binding needs model, and the presenter needs everything above it.
   */
  private void initialize(final ImageAddWaterComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Requires repositoryManagerProvider, gsonProvider and applicationProvider to be assigned
    // already.
    this.model = e.c.a.b(ImageAddWaterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Takes both the module and the model provider, so it cannot move above the model line.
    this.viewProvider = e.c.a.b(ImageAddWaterProvideFactory.create(builder.module, model));

    // Depends only on the module, not on model.
    this.contractProvider = e.c.a.b(ImageAddWaterComponentFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Must stay the final assignment; it consumes viewProvider, contractProvider and the four
    // app-level providers.
    this.presenterProvider = e.c.a.b(ImageAddWaterPresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private ImageAddWaterActivity injectActivity(ImageAddWaterActivity instance) {
    // A presenter is requested from presenterProvider each time an activity is injected.
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ImageAddWaterActivity activity) {
    injectActivity(activity);
  }

  /**
   * Calls appComponent.f() on each get() rather than caching the result. The sibling providers
   * behave the same way with their own getters.
   */
  private static class AppManagerProvider implements f.a.a<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return e.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements f.a.a<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return e.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return e.c.d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements f.a.a<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return e.c.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements f.a.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return e.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements f.a.a<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return e.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class ImageAddWaterComponentBuilder {
    private ImageAddWaterModule module;

    private com.jess.arms.a.a.a appComponent;

    private ImageAddWaterComponentBuilder() {
    }

    /**
     * The declared return type is the injector interface, so callers see only inject. Both fields
     * must be set, or an IllegalStateException names the missing type.
     */
    public ImageAddWaterInjector build() {
      if (module == null) {
        throw new IllegalStateException(ImageAddWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new ImageAddWaterComponent(this);
    }

    public ImageAddWaterComponentBuilder imageAddWaterModule(
        ImageAddWaterModule imageAddWaterModule) {
      // The stored value comes from e.c.d_2.a applied to the argument; a repeated call overwrites
      // it.
      this.module = e.c.d_2.a(imageAddWaterModule);
      return this;
    }

    public ImageAddWaterComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = e.c.d_2.a(appComponent);
      return this;
    }
  }
}
