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
 * Creates the presenter for ImageBeautifyActivity. Callers obtain it through builder() and see
 * only the ImageBeautifyInjector interface.
 */
public final class ImageBeautifyComponent implements ImageBeautifyInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private f.a.a<ImageBeautifyModel> model;

  private f.a.a<ExportModel> viewProvider;

  private f.a.a<FilterView> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private f.a.a<ImageBeautifyPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Only build() calls this, after confirming that imageBeautifyModule and appComponent are set.
   */
  private ImageBeautifyComponent(ImageBeautifyComponentBuilder builder) {
    this.initialize(builder);
  }

  public static ImageBeautifyComponentBuilder builder() {
    return new ImageBeautifyComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order. Any factory given a field that is not yet assigned
   * would receive null.
   */
  private void initialize(final ImageBeautifyComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Needs the repository, Gson and Application providers created on the preceding lines.
    this.model = e.c.a.b(ImageBeautifyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Depends on both the module and model, so it must come after the model assignment.
    this.viewProvider = e.c.a.b(ImageBeautifyProvideFactory.create(builder.imageBeautifyModule, model));

    // Built from imageBeautifyModule only.
    this.contractProvider = e.c.a.b(ImageBeautifyComponentFactory.create(builder.imageBeautifyModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Must run after every other provider, since all six arguments are fields assigned above.
    this.presenterProvider = e.c.a.b(ImageBeautifyPresenterFactory.create(viewProvider, contractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ImageBeautifyActivity activity) {
    // The activity returned by injectActivity is discarded.
    injectActivity(activity);
  }

  private ImageBeautifyActivity injectActivity(ImageBeautifyActivity instance) {
    // One presenterProvider.get() call per injection; the result goes to com.jess.arms.base.b.a
    // along with the activity.
    com.jess.arms.base.b.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reads appComponent.h() anew on each get() and stores nothing else. The remaining nested
   * providers repeat this with other getters.
   */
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

  public static final class ImageBeautifyComponentBuilder {
    private ImageBeautifyModule imageBeautifyModule;

    private com.jess.arms.a.a.a appComponent;

    private ImageBeautifyComponentBuilder() {
    }

    /**
     * Rejects an unset module or appComponent with an IllegalStateException naming that type. The
     * module is checked first.
     */
    public ImageBeautifyInjector build() {
      if (imageBeautifyModule == null) {
        throw new IllegalStateException(ImageBeautifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new ImageBeautifyComponent(this);
    }

    public ImageBeautifyComponentBuilder imageBeautifyModule(
        ImageBeautifyModule imageBeautifyModule) {
      // Stores the result of e.c.d_2.a on the argument; calling again overwrites the earlier
      // module.
      this.imageBeautifyModule = e.c.d_2.a(imageBeautifyModule);
      return this;
    }

    public ImageBeautifyComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = e.c.d_2.a(appComponent);
      return this;
    }
  }
}
