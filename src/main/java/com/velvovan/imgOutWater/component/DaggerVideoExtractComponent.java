/*
 * Supplies VideoExtractActivity with its presenter, built from a VideoExtractModule and an
 * AppComponent. builder() yields a Builder whose module and appComponent setters must both run
 * before build(), which constructs the component and runs initialize once. There, providers
 * reading the AppComponent feed VideoExtractModel, the module derives a VideoExtractModel2 from it
 * and supplies an ActivityViewD2, and these plus further AppComponent values feed
 * VideoExtractPresenterFactory. inject(VideoExtractActivity) hands the resulting presenter to
 * BaseActivity_MembersInjector.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ActivityViewD2;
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

public final class DaggerVideoExtractComponent implements VideoExtractInjector {
    /**
     * Only initialize writes these fields and nothing in this class changes them later, so a
     * component keeps one set of providers.
     */
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private javax.inject.Provider<VideoExtractModel> modelProvider;
    private javax.inject.Provider<VideoExtractModel2> presenterDependencyProvider;
    private javax.inject.Provider<ActivityViewD2> repositoryProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    /**
     * Despite its name this holds an ImageLoaderProvider, while imageLoaderProvider holds an
     * AppManagerProvider; the presenter factory receives them in this field order.
     */
    private ImageLoaderProvider appManagerProvider;
    private AppManagerProvider imageLoaderProvider;
    /**
     * DoubleCheck-wrapped, so each component instance yields a single VideoExtractPresenter across
     * inject calls.
     */
    private javax.inject.Provider<VideoExtractPresenter> presenterProvider;

    /**
     * Only build() reaches this, after confirming both inputs, so initialize can use them
     * directly.
     */
    private DaggerVideoExtractComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before any factory that takes them; an earlier read would find null
     * and pass it to create(). For example, creating repositoryProvider after presenterProvider
     * would give the presenter factory null as its second argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The memoized provider runs VideoExtractModel_Factory on the first get() and then returns
        // that VideoExtractModel, so the module's provider below wraps one model per component.
        this.modelProvider = dagger.internal.DoubleCheck.provider(VideoExtractModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        // Despite the field name, this holds VideoExtractModel2, built by the module from the
        // memoized model.
        this.presenterDependencyProvider = dagger.internal.DoubleCheck.provider(VideoExtractModelProvidesFactory.create(builder.module, modelProvider));
        // Despite the field name, this holds ActivityViewD2 and needs only the module.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(VideoExtractContractFactory.create(builder.module));
        // Not memoized: each get() on these providers asks the AppComponent afresh.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new ImageLoaderProvider(builder.appComponent);
        this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);
        // Positional arguments: VideoExtractModel2, ActivityViewD2, error handler, application,
        // then the ImageLoaderProvider and AppManagerProvider from the swapped-name fields;
        // changing the order changes which provider fills which slot.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(VideoExtractPresenterFactory.create(presenterDependencyProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    /**
     * Since the presenter provider is memoized, two activities injected by one component share the
     * same VideoExtractPresenter; the helper's returned activity is not used.
     */
    @Override
    public void inject(VideoExtractActivity activity) {
        injectVideoExtractActivity(activity);
    }
    @SuppressWarnings("unchecked")
    private VideoExtractActivity injectVideoExtractActivity(VideoExtractActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }



    /**
     * No defaults exist, so both module and appComponent must be set before build().
     */
    public static final class Builder {
        private VideoExtractModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Module is checked before appComponent, so a builder missing both reports only the
         * VideoExtractModule name followed by " must be set". The setters reject null, so this
         * means a setter was never called.
         */
        public VideoExtractInjector build() {
            if (module == null) {
                throw new IllegalStateException(VideoExtractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoExtractComponent(this);
        }

        /**
         * The argument goes to Preconditions.checkNotNull before it is stored. Returns this for
         * chaining.
         */
        public Builder module(VideoExtractModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Null makes Preconditions.checkNotNull throw NullPointerException; otherwise the value is
         * stored, replacing any earlier one, and this is returned.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Provider classes below store only appComponent and call it again on every get(), keeping no
     * result. Each result passes through Preconditions.checkNotNull with a message saying null is
     * not allowed.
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
