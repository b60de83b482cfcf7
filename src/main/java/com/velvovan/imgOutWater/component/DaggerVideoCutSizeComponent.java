package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.base.contract.VideoCutSizeContractModel;
import com.velvovan.imgOutWater.base.contract.VideoCutSizeContractView;
import com.velvovan.imgOutWater.di.factory.VideoCutSizeContractFactory;
import com.velvovan.imgOutWater.di.factory.VideoCutSizeModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.VideoCutSizeModule;
import com.velvovan.imgOutWater.mvp.model.VideoCutSizeModel;
import com.velvovan.imgOutWater.mvp.model.VideoCutSizeModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoCutSizePresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoCutSizePresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCutSizeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build(), which rejects a missing module or app component, so
 * initialize always has both.
 */
public final class DaggerVideoCutSizeComponent implements VideoCutSizeInjector {
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private f.a.a<VideoCutSizeModel> modelProvider;
    private f.a.a<VideoCutSizeContractModel> presenterDependencyProvider;
    private f.a.a<VideoCutSizeContractView> repositoryProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private f.a.a<VideoCutSizePresenter> presenterProvider;

    private DaggerVideoCutSizeComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. Each provider field is passed by value into later factories, so
     * moving a line below its first use would pass null instead.
     */
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = e.c.a.b(VideoCutSizeModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        // Despite its name, this holds the model contract type, produced by the module from
        // modelProvider.
        this.presenterDependencyProvider = e.c.a.b(VideoCutSizeModelProvidesFactory.create(builder.module, modelProvider));
        // Despite its name, this holds the view contract type and depends only on the module.
        this.repositoryProvider = e.c.a.b(VideoCutSizeContractFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // This is the same applicationProvider instance the model factory received, so model and
        // presenter read the Application through one app component.
        this.presenterProvider = e.c.a.b(VideoCutSizePresenter_Factory.create(presenterDependencyProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(VideoCutSizeActivity activity) {
        injectVideoCutSizeActivity(activity);
    }
    /**
     * Each injection calls presenterProvider.get() and passes the result, with the activity, to
     * com.jess.arms.base.b.a.
     */
    private VideoCutSizeActivity injectVideoCutSizeActivity(VideoCutSizeActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }



    /**
     * Both fields start null. build() checks the module first, so when neither is set the error
     * names the module.
     */
    public static final class Builder {
        private VideoCutSizeModule module;
        private com.jess.arms.a.a.a appComponent;

        private Builder() {
        }

        /**
         * The exception names the canonical class of the first unset dependency. A second build()
         * call yields a separate component sharing the same module and app component.
         */
        public VideoCutSizeInjector build() {
            if (module == null) {
                throw new IllegalStateException(VideoCutSizeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoCutSizeComponent(this);
        }

        /**
         * This builder uses setModule and setAppComponent, while the sibling builders use module
         * and appComponent. Both return this for chaining.
         */
        public Builder setModule(VideoCutSizeModule module) {
            e.c.d_2.a(module);
            this.module = module;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a appComponent) {
            e.c.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Provider classes below keep only appComponent and query it again on every get(), storing
     * nothing. Each result goes to e.c.d_2.a with a message saying null is not allowed.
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
