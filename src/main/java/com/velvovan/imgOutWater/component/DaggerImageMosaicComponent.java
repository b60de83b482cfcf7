package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.base.contract.ImageMosaicContractModel;
import com.velvovan.imgOutWater.base.contract.ImageMosaicContractView;
import com.velvovan.imgOutWater.di.factory.ImageMosaicContractFactory;
import com.velvovan.imgOutWater.di.factory.ImageMosaicModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.ImageMosaicModule;
import com.velvovan.imgOutWater.mvp.model.ImageMosaicModel;
import com.velvovan.imgOutWater.mvp.model.ImageMosaicModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.ImageMosaicPresenter;
import com.velvovan.imgOutWater.mvp.presenter.ImageMosaicPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageMosaicActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build(), which refuses to run without both a module and an app
 * component.
 */
public final class DaggerImageMosaicComponent implements ImageMosaicInjector {
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private f.a.a<ImageMosaicModel> modelProvider;
    private f.a.a<ImageMosaicContractModel> presenterDependencyProvider;
    private f.a.a<ImageMosaicContractView> repositoryProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private f.a.a<ImageMosaicPresenter> presenterProvider;

    private DaggerImageMosaicComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = e.c.a.b(ImageMosaicModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        // Despite the field name, this holds ImageMosaicContractModel, built by the module from
        // modelProvider.
        this.presenterDependencyProvider = e.c.a.b(ImageMosaicModelProvidesFactory.create(builder.module, modelProvider));
        // Despite the field name, this holds ImageMosaicContractView and needs only the module.
        this.repositoryProvider = e.c.a.b(ImageMosaicContractFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // applicationProvider is shared with the model factory above rather than created twice.
        this.presenterProvider = e.c.a.b(ImageMosaicPresenter_Factory.create(presenterDependencyProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(ImageMosaicActivity activity) {
        injectImageMosaicActivity(activity);
    }
    @SuppressWarnings("unchecked")
    private ImageMosaicActivity injectImageMosaicActivity(ImageMosaicActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }



    /**
     * Both fields start null and are checked only in build(), module first.
     */
    public static final class Builder {
        private ImageMosaicModule module;
        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException with the canonical name of the first missing dependency.
         * Each call builds a new component over the same module and app component.
         */
        public ImageMosaicInjector build() {
            if (module == null) {
                throw new IllegalStateException(ImageMosaicModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerImageMosaicComponent(this);
        }

        /**
         * A null argument goes to e.c.d_2.a before it is stored. Returns this so calls can be
         * chained.
         */
        public Builder module(ImageMosaicModule module) {
            e.c.d_2.a(module);
            this.module = module;
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a appComponent) {
            e.c.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each provider here holds only appComponent, re-reads it on every get(), and passes the
     * result to e.c.d_2.a with a message saying null is not allowed.
     */
    private static class GsonProvider implements f.a.a<com.google.gson.e_2> {
        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

    @Override
        public com.google.gson.e_2 get() {
            com.google.gson.e_2 gson = appComponent.b();
            e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
        }

    private static class CacheProvider implements f.a.a<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a appComponent;

        CacheProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

    @Override
        public com.jess.arms.c.k get() {
            com.jess.arms.c.k cache = appComponent.h();
            e.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
        }

    private static class ApplicationProvider implements f.a.a<Application> {
        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

    @Override
        public Application get() {
            Application application = appComponent.a();
            e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
        }

    private static class ErrorHandlerProvider implements f.a.a<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

    @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.c();
            e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
        }

    private static class AppManagerProvider implements f.a.a<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a appComponent;

        AppManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            com.jess.arms.b.e.c_2 appManager = appComponent.d();
            e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    private static class ImageLoaderProvider implements f.a.a<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            com.jess.arms.c.f_2 imageLoader = appComponent.f();
            e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }
}
