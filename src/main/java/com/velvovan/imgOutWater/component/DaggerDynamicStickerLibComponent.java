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

/**
 * Dependency graph for DynamicStickerLibActivity, built from a DynamicStickerLibModule plus an app
 * component. It is reachable only through builder() and build().
 */
@SuppressWarnings("unchecked")
public final class DaggerDynamicStickerLibComponent implements DynamicStickerLibInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private f.a.a<DynamicStickerLibModel> dynamicStickerLibModelProvider;
    private f.a.a<DynamicStickerListModel> dynamicStickerLibViewProvider;
    private f.a.a<ListView> serviceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private CacheProvider cacheProvider;
    private ExtrasProvider extrasProvider;
    private f.a.a<DynamicStickerLibPresenter> presenterProvider;

    /**
     * Kept private so initialize never sees a builder that skipped the checks in build().
     */
    private DaggerDynamicStickerLibComponent(DynamicStickerLibComponentBuilder builder) {

        initialize(builder);
    }

    public static DynamicStickerLibComponentBuilder builder() {

        return new DynamicStickerLibComponentBuilder();
    }

    /**
     * Fields are assigned in dependency order. Each create call takes the provider fields as they
     * stand when it runs, so moving a line above one it reads would hand that factory a null
     * provider. The presenter comes last because it takes six of the providers.
     */
    private void initialize(final DynamicStickerLibComponentBuilder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.dynamicStickerLibModelProvider =
                e.c.a.b(
                        DynamicStickerLibModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // dynamicStickerLibViewProvider holds the DynamicStickerListModel binding and
        // serviceProvider holds the ListView binding. Both come from the one
        // DynamicStickerLibModule passed to the builder.
        this.dynamicStickerLibViewProvider =
                e.c.a.b(
                        DynamicStickerLibModelProvidesFactory.create(
                                builder.dynamicStickerLibModule, dynamicStickerLibModelProvider));
        this.serviceProvider =
                e.c.a.b(DynamicStickerLibContractFactory.create(builder.dynamicStickerLibModule));
        // These three read from the same app component as the first three. They only need to be
        // assigned before the presenter.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        this.presenterProvider =
                e.c.a.b(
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
     * the activity, to com.jess.arms.base.b.a.
     */
    private DynamicStickerLibActivity injectActivity(DynamicStickerLibActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DynamicStickerLibActivity activity) {
        injectActivity(activity);
    }

    public static final class DynamicStickerLibComponentBuilder {
        private DynamicStickerLibModule dynamicStickerLibModule;

        private com.jess.arms.a.a.a appComponent;

        private DynamicStickerLibComponentBuilder() {
        }

        /**
         * Both inputs are required. The module check runs first, so with both missing the
         * IllegalStateException names DynamicStickerLibModule.
         */
        public DynamicStickerLibInjector build() {
            if (dynamicStickerLibModule == null) {
                throw new IllegalStateException(
                        DynamicStickerLibModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerDynamicStickerLibComponent(this);
        }

        public DynamicStickerLibComponentBuilder dynamicStickerLibModule(
                DynamicStickerLibModule dynamicStickerLibModule) {
            this.dynamicStickerLibModule = e.c.d_2.a(dynamicStickerLibModule);
            return this;
        }

        public DynamicStickerLibComponentBuilder appComponent(
                com.jess.arms.a.a.a appComponent) {
            this.appComponent = e.c.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * get() reads appComponent.h() on every call instead of storing a result. The Gson,
     * Application, RxErrorHandler, cache and extras providers below do the same with b(), a(),
     * c(), d() and f().
     */
    private static class RepositoryManagerProvider
            implements f.a.a<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            return e.c.d_2.a(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements f.a.a<com.google.gson.e_2> {
        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e_2 get() {
            return e.c.d_2.a(
                    appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements f.a.a<Application> {
        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return e.c.d_2.a(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider
            implements f.a.a<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return e.c.d_2.a(
                    appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheProvider
            implements f.a.a<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a appComponent;

        CacheProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return e.c.d_2.a(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExtrasProvider implements f.a.a<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a appComponent;

        ExtrasProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            return e.c.d_2.a(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
