/*
 * Builds and holds the object graph for DynamicStickerDetailActivity. A builder collects a
 * DynamicStickerDetailModule and an AppComponent, and build() passes both to a private constructor
 * that runs initialize once. initialize wraps AppComponent accessors as small providers and feeds
 * three of them into the model factory. It then feeds the module and the model provider into two
 * memoized providers and combines six providers into a memoized presenter provider. inject pulls
 * that presenter and stores it on the activity, so all provider fields are set before any inject
 * call can happen.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.HomeView;
import com.velvovan.imgOutWater.contract.StickerDetailModel2;
import com.velvovan.imgOutWater.di.factory.DynamicStickerDetailModule;
import com.velvovan.imgOutWater.di.factory.DynamicStickerDetailProvideFactory;
import com.velvovan.imgOutWater.di.factory.MainProvidesFactory;
import com.velvovan.imgOutWater.mvp.model.DynamicStickerDetailModel;
import com.velvovan.imgOutWater.mvp.model.DynamicStickerDetailModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.DynamicStickerDetailPresenter;
import com.velvovan.imgOutWater.mvp.presenter.DynamicStickerDetailPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.fodder.DynamicStickerDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerDynamicStickerDetailComponent implements DynamicStickerDetailActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped by DoubleCheck, so the first get() builds the model from the repository manager,
     * Gson and Application providers, and every later get() on this component returns that same
     * instance.
     */
    private javax.inject.Provider<DynamicStickerDetailModel> dynamicStickerDetailModelProvider;
    /**
     * Holds the StickerDetailModel2 made from the module and the memoized model provider, so any
     * model it obtains through that provider is this component's single model instance.
     */
    private javax.inject.Provider<StickerDetailModel2> dynamicStickerDetailViewProvider;
    private javax.inject.Provider<HomeView> serviceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private CacheProvider cacheProvider;
    private ExtrasProvider extrasProvider;
    /**
     * Sits at the end of the chain because it consumes two module-backed providers and four
     * AppComponent adapters, all of which must already be assigned.
     */
    private javax.inject.Provider<DynamicStickerDetailPresenter> presenterProvider;

    /**
     * Private, so the only way here is through the builder's build(), which has already rejected a
     * missing module or AppComponent.
     */
    private DaggerDynamicStickerDetailComponent(DynamicStickerDetailComponentBuilder builder) {

        initialize(builder);
    }

    /**
     * Returns a new, empty builder on each call; both setters must run before build() succeeds.
     */
    public static DynamicStickerDetailComponentBuilder builder() {

        return new DynamicStickerDetailComponentBuilder();
    }

    /**
     * Order matters because each factory receives provider objects by value at the moment it is
     * called. Example: moving the presenter block above the view-provider assignment would hand
     * DynamicStickerDetailPresenterFactory a null in place of the StickerDetailModel2 provider. No
     * get() is called anywhere in here, so nothing is created yet.
     */
    private void initialize(final DynamicStickerDetailComponentBuilder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoizes: the factory runs on the first get() and its result is
        // reused, which makes the model a per-component singleton.
        this.dynamicStickerDetailModelProvider =
                dagger.internal.DoubleCheck.provider(
                        DynamicStickerDetailModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.dynamicStickerDetailViewProvider =
                dagger.internal.DoubleCheck.provider(
                        DynamicStickerDetailProvideFactory.create(
                                builder.dynamicStickerDetailModule, dynamicStickerDetailModelProvider));
        this.serviceProvider =
                dagger.internal.DoubleCheck.provider(MainProvidesFactory.create(builder.dynamicStickerDetailModule));
        // These three adapters are not memoized and are not used by the model. They are created
        // just before the presenter that takes them.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        // Receives, in order, StickerDetailModel2, HomeView, RxErrorHandler, Application,
        // ImageLoader and AppManager providers. The Application provider is the same object the
        // model factory got. Because of DoubleCheck, repeated inject calls on one component share
        // one presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        DynamicStickerDetailPresenterFactory.create(
                                dynamicStickerDetailViewProvider,
                                serviceProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheProvider,
                                extrasProvider));
    }

    /**
     * presenterProvider.get() is the first point where any provider is asked for a value, since
     * build() and initialize never call get(). A null from an AppComponent accessor therefore
     * surfaces here as a NullPointerException, not at build time.
     */
    private DynamicStickerDetailActivity injectActivity(DynamicStickerDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Implements the injector interface and ignores the instance that injectActivity returns.
     */
    @Override
    public void inject(DynamicStickerDetailActivity activity) {
        injectActivity(activity);
    }

    /**
     * Setters may be called in any order, and a repeated call replaces the earlier value.
     */
    public static final class DynamicStickerDetailComponentBuilder {
        private DynamicStickerDetailModule dynamicStickerDetailModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private DynamicStickerDetailComponentBuilder() {
        }

        /**
         * Both checks run before construction, so no component exists with a missing input.
         * Example: setting only appComponent throws IllegalStateException naming the
         * DynamicStickerDetailModule class.
         */
        public DynamicStickerDetailActivityInjector build() {
            if (dynamicStickerDetailModule == null) {
                throw new IllegalStateException(
                        DynamicStickerDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDynamicStickerDetailComponent(this);
        }

        public DynamicStickerDetailComponentBuilder dynamicStickerDetailModule(
                DynamicStickerDetailModule dynamicStickerDetailModule) {
            // A null argument fails here with NullPointerException, so the check in build() only
            // catches a setter that was never called.
            this.dynamicStickerDetailModule = dagger.internal.Preconditions.checkNotNull(dynamicStickerDetailModule);
            return this;
        }

        public DynamicStickerDetailComponentBuilder appComponent(
                com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Every nested provider below has this shape. It keeps the AppComponent and, on each get(),
     * calls one accessor and throws NullPointerException with the fixed message if that returns
     * null. None of them caches its result.
     */
    private static class RepositoryManagerProvider
            implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * One instance of this adapter is shared by the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider
            implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader from appComponent.imageLoader() to the presenter factory.
     */
    private static class CacheProvider
            implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager that is passed as the presenter factory's last argument.
     */
    private static class ExtrasProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
