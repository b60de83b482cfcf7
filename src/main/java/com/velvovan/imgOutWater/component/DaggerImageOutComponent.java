package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.base.contract.ImageOutContractModel;
import com.velvovan.imgOutWater.contract.ImageView2;
import com.velvovan.imgOutWater.di.factory.ImageOutContractFactory;
import com.velvovan.imgOutWater.di.factory.ImageOutModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.ImageOutModule;
import com.velvovan.imgOutWater.mvp.model.ImageOutModel;
import com.velvovan.imgOutWater.mvp.model.ImageOutModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.ImageOutPresenter;
import com.velvovan.imgOutWater.mvp.presenter.ImageOutPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageOutActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike its siblings, this implements ImageOutComponent, and build() returns that type. Instances
 * come only from Builder.build().
 */
public final class DaggerImageOutComponent implements ImageOutComponent {
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private f.a.a<ImageOutModel> modelProvider;
    private f.a.a<ImageOutContractModel> presenterDependencyProvider;
    private f.a.a<ImageView2> repositoryProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private f.a.a<ImageOutPresenter> presenterProvider;

    private DaggerImageOutComponent(Builder builder) {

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
        this.modelProvider = e.c.a.b(ImageOutModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        // Despite the field name, this holds ImageOutContractModel, made by the module from
        // modelProvider.
        this.presenterDependencyProvider = e.c.a.b(ImageOutModelProvidesFactory.create(builder.module, modelProvider));
        // Despite the field name, this holds ImageView2 and depends only on the module.
        this.repositoryProvider = e.c.a.b(ImageOutContractFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // applicationProvider is the same instance given to the model factory, so both reach the
        // Application through one app component.
        this.presenterProvider = e.c.a.b(ImageOutPresenter_Factory.create(presenterDependencyProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(ImageOutActivity activity) {
        injectImageOutActivity(activity);
    }
    @SuppressWarnings("unchecked")
    private ImageOutActivity injectImageOutActivity(ImageOutActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }



    /**
     * Both fields start null and are checked only in build(), module first.
     */
    public static final class Builder {
        private ImageOutModule module;
        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the canonical class of the first unset dependency.
         * Every call yields a new component over the same module and app component.
         */
        public ImageOutComponent build() {
            if (module == null) {
                throw new IllegalStateException(ImageOutModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerImageOutComponent(this);
        }

        /**
         * The argument goes to e.c.d_2.a before it is stored. Returns this for chaining.
         */
        public Builder module(ImageOutModule module) {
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
     * Each provider below holds only appComponent and re-reads it on every get(), keeping nothing.
     * The result passes through e.c.d_2.a with a message saying null is not allowed.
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
