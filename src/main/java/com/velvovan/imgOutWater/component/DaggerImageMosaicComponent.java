/*
 * Builds the object graph for ImageMosaicActivity and injects its presenter. A caller gets a
 * Builder from builder(), sets an ImageMosaicModule and an AppComponent, and calls build(), which
 * stops unless both are set and then runs initialize once. initialize chains providers in a fixed
 * order: values read from the AppComponent feed ImageMosaicModel, the module turns that model into
 * an EmptyModelC0 and also supplies an ActivityViewB0, and all of these feed ImageMosaicPresenter.
 * inject(ImageMosaicActivity) then pulls the presenter from that chain and passes it on with the
 * activity.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.di.factory.ImageMosaicContractFactory;
import com.velvovan.imgOutWater.di.factory.ImageMosaicModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.ImageMosaicModule;
import com.velvovan.imgOutWater.mvp.model.ImageMosaicModel;
import com.velvovan.imgOutWater.mvp.model.ImageMosaicModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.ImageMosaicPresenter;
import com.velvovan.imgOutWater.mvp.presenter.ImageMosaicPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageMosaicActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerImageMosaicComponent implements ImageMosaicInjector {
    /**
     * Provider fields are assigned only inside initialize and are never changed afterwards in this
     * class, so the wiring of one component instance stays fixed for its lifetime.
     */
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private javax.inject.Provider<ImageMosaicModel> modelProvider;
    private javax.inject.Provider<EmptyModelC0> presenterDependencyProvider;
    private javax.inject.Provider<ActivityViewB0> repositoryProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    /**
     * Despite its name this field holds an ImageLoaderProvider, and imageLoaderProvider below
     * holds an AppManagerProvider; the presenter factory receives them in this field order.
     */
    private ImageLoaderProvider appManagerProvider;
    private AppManagerProvider imageLoaderProvider;
    /**
     * Wrapped in DoubleCheck, so one component instance hands out a single ImageMosaicPresenter
     * however many times inject is called.
     */
    private javax.inject.Provider<ImageMosaicPresenter> presenterProvider;

    /**
     * Reached only through Builder.build(), after both inputs were checked, so initialize can read
     * builder.module and builder.appComponent as non-null.
     */
    private DaggerImageMosaicComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is assigned before any factory that takes it, because a field
     * read too early is still null and would be passed to create() as null. For example, moving
     * the presenterProvider line above the repositoryProvider line would pass null as its second
     * argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoizes: the first get() runs the factory with the three app-level
        // providers, and later calls return that same ImageMosaicModel, so the module's provider
        // below wraps one model per component.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ImageMosaicModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        // Despite the field name, this holds EmptyModelC0, built by the module from
        // modelProvider.
        this.presenterDependencyProvider = dagger.internal.DoubleCheck.provider(ImageMosaicModelProvidesFactory.create(builder.module, modelProvider));
        // Despite the field name, this holds ActivityViewB0 and needs only the module.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(ImageMosaicContractFactory.create(builder.module));
        // These three plain providers are not wrapped in DoubleCheck, so each get() asks the
        // AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new ImageLoaderProvider(builder.appComponent);
        this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);
        // Arguments are positional: module model, module view, error handler, application, then
        // the ImageLoaderProvider and AppManagerProvider held in the two swapped-name fields;
        // reordering changes which provider lands in which slot.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ImageMosaicPresenter_Factory.create(presenterDependencyProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    /**
     * Each call goes through the memoized presenter provider, so two activities injected by the
     * same component receive the same ImageMosaicPresenter object, while a new component yields a
     * new one. The injector's returned activity is discarded.
     */
    @Override
    public void inject(ImageMosaicActivity activity) {
        injectImageMosaicActivity(activity);
    }
    @SuppressWarnings("unchecked")
    private ImageMosaicActivity injectImageMosaicActivity(ImageMosaicActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }



    /**
     * Holds the two required inputs with no defaults, so both setters must run before build().
     */
    public static final class Builder {
        private ImageMosaicModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks module first, then appComponent. For example, a builder given only an
         * AppComponent fails with the ImageMosaicModule canonical name followed by " must be set".
         * Because the setters reject null, these checks fire only when a setter was never called.
         */
        public ImageMosaicInjector build() {
            if (module == null) {
                throw new IllegalStateException(ImageMosaicModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerImageMosaicComponent(this);
        }

        /**
         * A null argument goes to Preconditions.checkNotNull before it is stored. Returns this so
         * calls can be chained.
         */
        public Builder module(ImageMosaicModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null; otherwise the value is
         * stored and this is returned. Calling a setter twice keeps the last value.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each provider here holds only appComponent, re-reads it on every get(), and passes the
     * result to Preconditions.checkNotNull with a message saying null is not allowed.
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

    /**
     * Reads appComponent.imageLoader(); in this class its instance sits in the field named
     * appManagerProvider.
     */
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
