/*
 * Wires ImageOutActivity's presenter from an ImageOutModule and an AppComponent. builder() returns
 * a Builder; both inputs must be set before build(), which then constructs the component and runs
 * initialize once. In initialize, providers that read the AppComponent feed ImageOutModel, the
 * module derives a FrameModelE0 from that model and separately supplies an ImageView2, and these
 * plus further AppComponent values feed ImageOutPresenter. inject(ImageOutActivity) takes the
 * presenter from that chain and hands it, with the activity, to BaseActivity_MembersInjector.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.FrameModelE0;
import com.velvovan.imgOutWater.contract.ImageView2;
import com.velvovan.imgOutWater.di.factory.ImageOutViewFactory;
import com.velvovan.imgOutWater.di.factory.ImageOutModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.ImageOutModule;
import com.velvovan.imgOutWater.mvp.model.ImageOutModel;
import com.velvovan.imgOutWater.mvp.model.ImageOutModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.ImageOutPresenter;
import com.velvovan.imgOutWater.mvp.presenter.ImageOutPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageOutActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build().
 */
public final class DaggerImageOutComponent implements ImageOutInjector {
    /**
     * These fields are written only by initialize and left unchanged afterwards in this class, so
     * each component keeps one fixed set of providers.
     */
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private javax.inject.Provider<ImageOutModel> modelProvider;
    private javax.inject.Provider<FrameModelE0> presenterDependencyProvider;
    private javax.inject.Provider<ImageView2> repositoryProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    /**
     * Despite the name, this field holds an ImageLoaderProvider, and the next one holds an
     * AppManagerProvider; the presenter factory gets them in this field order.
     */
    private ImageLoaderProvider appManagerProvider;
    private AppManagerProvider imageLoaderProvider;
    /**
     * DoubleCheck-wrapped, so every inject call on one component receives the same
     * ImageOutPresenter.
     */
    private javax.inject.Provider<ImageOutPresenter> presenterProvider;

    /**
     * Only build() calls this, after both inputs passed their checks, so initialize sees a
     * non-null module and appComponent.
     */
    private DaggerImageOutComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run so that every provider exists before a factory receives it; an unassigned field is
     * still null and would go into create() as null. For instance, building presenterProvider
     * first would pass null for all six of its arguments.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The memoized model provider runs ImageOutModel_Factory once on first get() and returns
        // that ImageOutModel afterwards, so the FrameModelE0 built from it comes from a single
        // model per component.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ImageOutModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        // Despite the field name, this holds FrameModelE0, made by the module from
        // modelProvider.
        this.presenterDependencyProvider = dagger.internal.DoubleCheck.provider(ImageOutModelProvidesFactory.create(builder.module, modelProvider));
        // Despite its name, this holds the module's ImageView2 and depends on the module alone,
        // not on any other provider.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(ImageOutViewFactory.create(builder.module));
        // Unlike the module-backed providers, these plain providers are not memoized; every get()
        // queries the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new ImageLoaderProvider(builder.appComponent);
        this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);
        // Passed positionally: FrameModelE0, ImageView2, error handler, application, then the
        // ImageLoaderProvider and AppManagerProvider from the swapped-name fields. Changing the
        // order changes which provider fills which slot.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ImageOutPresenter_Factory.create(presenterDependencyProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    /**
     * Because the presenter is memoized per component, injecting two ImageOutActivity objects with
     * one component gives both the same presenter; the returned activity from the helper is
     * ignored.
     */
    @Override
    public void inject(ImageOutActivity activity) {
        injectImageOutActivity(activity);
    }
    @SuppressWarnings("unchecked")
    private ImageOutActivity injectImageOutActivity(ImageOutActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }



    /**
     * Neither input has a default, so module and appComponent must both be set before build().
     */
    public static final class Builder {
        private ImageOutModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Validation runs module first, then appComponent; a builder with neither set reports only
         * the missing ImageOutModule. Since the setters reject null, the IllegalStateException
         * means a setter was never called.
         */
        public ImageOutInjector build() {
            if (module == null) {
                throw new IllegalStateException(ImageOutModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerImageOutComponent(this);
        }

        /**
         * The argument goes to Preconditions.checkNotNull before it is stored. Returns this for
         * chaining.
         */
        public Builder module(ImageOutModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Throws NullPointerException through Preconditions.checkNotNull on null, else stores the
         * value and returns this; a second call overwrites the first.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each provider below holds only appComponent and re-reads it on every get(), keeping nothing.
     * The result passes through Preconditions.checkNotNull with a message saying null is not
     * allowed.
     */
    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

    @Override
        public com.google.gson.Gson get() {
            com.google.gson.Gson gson = appComponent.b();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
        }

    private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

    @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager cache = appComponent.h();
            dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
        }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

    @Override
        public Application get() {
            Application application = appComponent.a();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
        }

    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

    @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.c();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
        }

    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
            dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Reads appComponent.f(); here its instance is kept in the field named imageLoaderProvider.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = appComponent.f();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }
}
