/*
 * Assembles the dependencies of VideoCutSizeActivity from a VideoCutSizeModule and an
 * AppComponent. Callers take a Builder from builder(), call setModule and setAppComponent, then
 * build(), which checks both and runs initialize once. initialize links providers in order:
 * AppComponent values feed VideoCutSizeModel, the module derives an EmptyModelC0 from it and
 * supplies an ActivityViewB0, and these with more AppComponent values feed VideoCutSizePresenter.
 * inject(VideoCutSizeActivity) delivers that presenter to the activity.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.di.factory.VideoCutSizeContractFactory;
import com.velvovan.imgOutWater.di.factory.VideoCutSizeModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.VideoCutSizeModule;
import com.velvovan.imgOutWater.mvp.model.VideoCutSizeModel;
import com.velvovan.imgOutWater.mvp.model.VideoCutSizeModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoCutSizePresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoCutSizePresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCutSizeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoCutSizeComponent implements VideoCutSizeInjector {
    /**
     * Every provider field is set once in initialize and not touched again in this class, so the
     * graph of a component instance does not change.
     */
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private javax.inject.Provider<VideoCutSizeModel> modelProvider;
    private javax.inject.Provider<EmptyModelC0> presenterDependencyProvider;
    private javax.inject.Provider<ActivityViewB0> repositoryProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    /**
     * Despite its name this field holds an ImageLoaderProvider, and imageLoaderProvider holds an
     * AppManagerProvider; they reach the presenter factory in this field order.
     */
    private ImageLoaderProvider appManagerProvider;
    private AppManagerProvider imageLoaderProvider;
    /**
     * Memoized with DoubleCheck, giving one VideoCutSizePresenter per component instance.
     */
    private javax.inject.Provider<VideoCutSizePresenter> presenterProvider;

    /**
     * Called only by build() after its null checks, so builder.module and builder.appComponent are
     * set when initialize reads them.
     */
    private DaggerVideoCutSizeComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factory that consumes it; a field used before its own
     * line would still be null and be passed to create() as null. Moving the modelProvider line
     * below the next one, for example, would hand null to the module's model factory.
     */
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider runs VideoCutSizeModel_Factory on the first get() and returns that
        // instance afterwards, so one model serves the component.
        this.modelProvider = dagger.internal.DoubleCheck.provider(VideoCutSizeModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        // Despite the field name, this holds EmptyModelC0, produced by the module from the
        // memoized model.
        this.presenterDependencyProvider = dagger.internal.DoubleCheck.provider(VideoCutSizeModelProvidesFactory.create(builder.module, modelProvider));
        // Despite the field name, this holds ActivityViewB0 and takes only the module.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(VideoCutSizeContractFactory.create(builder.module));
        // Plain providers, not memoized: each get() asks the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new ImageLoaderProvider(builder.appComponent);
        this.imageLoaderProvider = new AppManagerProvider(builder.appComponent);
        // Arguments are positional: EmptyModelC0, ActivityViewB0, error handler, application, then
        // the ImageLoaderProvider and AppManagerProvider from the swapped-name fields; reordering
        // moves providers into other slots.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(VideoCutSizePresenter_Factory.create(presenterDependencyProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    /**
     * With the memoized presenter provider, several VideoCutSizeActivity objects injected by one
     * component share one presenter; a new component yields a new presenter.
     */
    @Override
    public void inject(VideoCutSizeActivity activity) {
        injectVideoCutSizeActivity(activity);
    }
    /**
     * Each injection calls presenterProvider.get() and passes the result, with the activity, to
     * BaseActivity_MembersInjector.injectMPresenter.
     */
    private VideoCutSizeActivity injectVideoCutSizeActivity(VideoCutSizeActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }



    /**
     * Unlike the other builders in this package, its setters are named setModule and
     * setAppComponent. Both must be called before build().
     */
    public static final class Builder {
        private VideoCutSizeModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks module first, then appComponent, throwing IllegalStateException with the missing
         * type's canonical name plus " must be set". Since the setters reject null, this happens
         * only when a setter was never called.
         */
        public VideoCutSizeInjector build() {
            if (module == null) {
                throw new IllegalStateException(VideoCutSizeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoCutSizeComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null; otherwise the module is
         * stored and this returned. A later call replaces it.
         */
        public Builder setModule(VideoCutSizeModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Same rules as setModule: null throws NullPointerException, a repeat call overwrites, and
         * this is returned.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Provider classes below keep only appComponent and query it again on every get(), storing
     * nothing. Each result goes to Preconditions.checkNotNull with a message saying null is not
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
