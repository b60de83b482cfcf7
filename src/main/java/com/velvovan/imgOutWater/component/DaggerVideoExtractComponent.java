package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.base.contract.VideoExtractContractView;
import com.velvovan.imgOutWater.contract.VideoExtractModel2;
import com.velvovan.imgOutWater.di.factory.VideoExtractContractFactory;
import com.velvovan.imgOutWater.di.factory.VideoExtractModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.VideoExtractModule;
import com.velvovan.imgOutWater.mvp.model.VideoExtractModel;
import com.velvovan.imgOutWater.mvp.model.VideoExtractModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoExtractPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoExtractPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoExtractActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build(), so initialize never runs without a module and an app
 * component.
 */
public final class DaggerVideoExtractComponent implements VideoExtractInjector {
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private f.a.a<VideoExtractModel> modelProvider;
    private f.a.a<VideoExtractModel2> presenterDependencyProvider;
    private f.a.a<VideoExtractContractView> repositoryProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private f.a.a<VideoExtractPresenter> presenterProvider;

    private DaggerVideoExtractComponent(Builder builder) {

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
        this.modelProvider = e.c.a.b(VideoExtractModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        // The field name aside, this holds VideoExtractModel2, made by the module from
        // modelProvider.
        this.presenterDependencyProvider = e.c.a.b(VideoExtractModelProvidesFactory.create(builder.module, modelProvider));
        // The field name aside, this holds VideoExtractContractView and depends only on the
        // module.
        this.repositoryProvider = e.c.a.b(VideoExtractContractFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // The presenter factory here is VideoExtractPresenterFactory, without the underscore the
        // sibling components use. applicationProvider is the instance the model factory also
        // received.
        this.presenterProvider = e.c.a.b(VideoExtractPresenterFactory.create(presenterDependencyProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(VideoExtractActivity activity) {
        injectVideoExtractActivity(activity);
    }
    @SuppressWarnings("unchecked")
    private VideoExtractActivity injectVideoExtractActivity(VideoExtractActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }



    /**
     * Both fields stay null until set. build() tests the module first.
     */
    public static final class Builder {
        private VideoExtractModule module;
        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        /**
         * The IllegalStateException names the canonical class of the first unset dependency.
         * Repeated calls create separate components over the same module and app component.
         */
        public VideoExtractInjector build() {
            if (module == null) {
                throw new IllegalStateException(VideoExtractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoExtractComponent(this);
        }

        /**
         * The argument goes to e.c.d_2.a before it is stored. Returns this for chaining.
         */
        public Builder module(VideoExtractModule module) {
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
     * Provider classes below store only appComponent and call it again on every get(), keeping no
     * result. Each result passes through e.c.d_2.a with a message saying null is not allowed.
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
