/*
 * Assembles the dependencies of DynamicStickerLibActivity from a DynamicStickerLibModule and an
 * AppComponent. The builder validates both inputs, and the private constructor runs initialize
 * exactly once. initialize chains providers from AppComponent adapters to a memoized
 * DynamicStickerLibModel, then to module-made DynamicStickerListModel and ListView providers, and
 * finally to a memoized presenter. Calling inject on the resulting DynamicStickerLibInjector
 * places that presenter on the activity. Objects are created lazily on the first inject, not when
 * build returns.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.DynamicStickerListModel;
import com.velvovan.imgOutWater.contract.ListView;
import com.velvovan.imgOutWater.di.factory.DynamicStickerLibContractFactory;
import com.velvovan.imgOutWater.di.factory.DynamicStickerLibModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.DynamicStickerLibModule;
import com.velvovan.imgOutWater.mvp.model.DynamicStickerLibModel;
import com.velvovan.imgOutWater.mvp.model.DynamicStickerLibModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.DynamicStickerLibPresenter;
import com.velvovan.imgOutWater.mvp.presenter.DynamicStickerLibPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.DynamicStickerLibActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerDynamicStickerLibComponent implements DynamicStickerLibInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized per component: the model factory runs on the first get() only, using the repository
     * manager, Gson and Application adapters.
     */
    private javax.inject.Provider<DynamicStickerLibModel> dynamicStickerLibModelProvider;
    /**
     * Built from the module together with the model provider above; being memoized, it yields one
     * DynamicStickerListModel per component.
     */
    private javax.inject.Provider<DynamicStickerListModel> dynamicStickerLibViewProvider;
    /**
     * Made from the module alone and memoized, so each component keeps one ListView.
     */
    private javax.inject.Provider<ListView> serviceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private CacheProvider cacheProvider;
    private ExtrasProvider extrasProvider;
    private javax.inject.Provider<DynamicStickerLibPresenter> presenterProvider;

    /**
     * Reachable only from DynamicStickerLibComponentBuilder.build(), after both required inputs
     * have been checked.
     */
    private DaggerDynamicStickerLibComponent(DynamicStickerLibComponentBuilder builder) {

        initialize(builder);
    }

    /**
     * Each call starts a fresh builder with neither input set.
     */
    public static DynamicStickerLibComponentBuilder builder() {

        return new DynamicStickerLibComponentBuilder();
    }

    /**
     * Providers are passed by value, so each one must be assigned above the line that consumes it.
     * Example: swapping the model and list-model blocks would give
     * DynamicStickerLibModelProvidesFactory a null model provider. No get() runs here, so building
     * the component creates no model or presenter yet.
     */
    private void initialize(final DynamicStickerLibComponentBuilder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.dynamicStickerLibModelProvider =
                dagger.internal.DoubleCheck.provider(
                        DynamicStickerLibModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Depends on the module and on the memoized model provider, which is why it follows the
        // model assignment.
        this.dynamicStickerLibViewProvider =
                dagger.internal.DoubleCheck.provider(
                        DynamicStickerLibModelProvidesFactory.create(
                                builder.dynamicStickerLibModule, dynamicStickerLibModelProvider));
        this.serviceProvider =
                dagger.internal.DoubleCheck.provider(DynamicStickerLibContractFactory.create(builder.dynamicStickerLibModule));
        // Plain adapters with no caching; each get() calls the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        // Takes six providers, in order: DynamicStickerListModel, ListView, RxErrorHandler,
        // Application, ImageLoader and AppManager. applicationProvider is the same instance
        // already given to the model factory.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        DynamicStickerLibPresenterFactory.create(
                                dynamicStickerLibViewProvider,
                                serviceProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheProvider,
                                extrasProvider));
    }

    /**
     * Each inject call fetches from presenterProvider again and passes the result, together with
     * the activity, to BaseActivity_MembersInjector.injectMPresenter.
     */
    private DynamicStickerLibActivity injectActivity(DynamicStickerLibActivity instance) {
        // Because presenterProvider is a DoubleCheck, every fetch after the first returns the same
        // presenter. The first fetch is where a null from an AppComponent accessor would appear as
        // a NullPointerException.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Satisfies DynamicStickerLibInjector; the activity returned by injectActivity is not used.
     */
    @Override
    public void inject(DynamicStickerLibActivity activity) {
        injectActivity(activity);
    }

    /**
     * Holds the module and AppComponent until build(); the setters chain and can be called in
     * either order.
     */
    public static final class DynamicStickerLibComponentBuilder {
        private DynamicStickerLibModule dynamicStickerLibModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private DynamicStickerLibComponentBuilder() {
        }

        /**
         * The module is checked first, so if both inputs are missing the IllegalStateException
         * names DynamicStickerLibModule.
         */
        public DynamicStickerLibInjector build() {
            if (dynamicStickerLibModule == null) {
                throw new IllegalStateException(
                        DynamicStickerLibModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDynamicStickerLibComponent(this);
        }

        public DynamicStickerLibComponentBuilder dynamicStickerLibModule(
                DynamicStickerLibModule dynamicStickerLibModule) {
            // Null is rejected here with NullPointerException rather than being stored and
            // reported later by build().
            this.dynamicStickerLibModule = dagger.internal.Preconditions.checkNotNull(dynamicStickerLibModule);
            return this;
        }

        public DynamicStickerLibComponentBuilder appComponent(
                com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested adapter defers to its AppComponent on every get() and throws
     * NullPointerException with the fixed message when the accessor returns null.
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
     * Shared by the model factory and the presenter factory through the single applicationProvider
     * field.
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
     * Hands appComponent.imageLoader() to the presenter factory without caching it.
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
     * Supplies the AppManager used as the presenter's sixth dependency.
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
