package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.HomeView;
import com.velvovan.imgOutWater.core.contract.StickerDetailModel;
import com.velvovan.imgOutWater.di.factory.DynamicStickerDetailModule;
import com.velvovan.imgOutWater.di.factory.DynamicStickerDetailProvideFactory;
import com.velvovan.imgOutWater.di.factory.MainProvidesFactory;
import com.velvovan.imgOutWater.mvp.model.DynamicStickerDetailModel;
import com.velvovan.imgOutWater.mvp.model.DynamicStickerDetailModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.DynamicStickerDetailPresenter;
import com.velvovan.imgOutWater.mvp.presenter.DynamicStickerDetailPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.fodder.DynamicStickerDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dependency graph for DynamicStickerDetailActivity, built from a DynamicStickerDetailModule and
 * an app component. Instances come only from builder() followed by build().
 */
@SuppressWarnings("unchecked")
public final class DaggerDynamicStickerDetailComponent implements DynamicStickerDetailActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private f.a.a<DynamicStickerDetailModel> dynamicStickerDetailModelProvider;
    private f.a.a<StickerDetailModel> dynamicStickerDetailViewProvider;
    private f.a.a<HomeView> serviceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private CacheProvider cacheProvider;
    private ExtrasProvider extrasProvider;
    private f.a.a<DynamicStickerDetailPresenter> presenterProvider;

    /**
     * Private, so every instance has passed the null checks in build() before initialize runs.
     */
    private DaggerDynamicStickerDetailComponent(DynamicStickerDetailComponentBuilder builder) {

        initialize(builder);
    }

    public static DynamicStickerDetailComponentBuilder builder() {

        return new DynamicStickerDetailComponentBuilder();
    }

    /**
     * Order matters here. Each create call captures the provider fields as they are at that
     * moment, so a field not yet assigned would be passed on as null. The app-component readers
     * come first, then the model, then the view and service bindings. The presenter is last
     * because it takes all of them.
     */
    private void initialize(final DynamicStickerDetailComponentBuilder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.dynamicStickerDetailModelProvider =
                e.c.a.b(
                        DynamicStickerDetailModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view binding and the service binding both use the same module instance that was set
        // on the builder.
        this.dynamicStickerDetailViewProvider =
                e.c.a.b(
                        DynamicStickerDetailProvideFactory.create(
                                builder.dynamicStickerDetailModule, dynamicStickerDetailModelProvider));
        this.serviceProvider =
                e.c.a.b(MainProvidesFactory.create(builder.dynamicStickerDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        // applicationProvider is shared with the model factory above, so the model and the
        // presenter read the Application from the same app component.
        this.presenterProvider =
                e.c.a.b(
                        DynamicStickerDetailPresenterFactory.create(
                                dynamicStickerDetailViewProvider,
                                serviceProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheProvider,
                                extrasProvider));
    }

    /**
     * This runs on every inject call, so injecting the same activity twice asks presenterProvider
     * for a presenter twice.
     */
    private DynamicStickerDetailActivity injectActivity(DynamicStickerDetailActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DynamicStickerDetailActivity activity) {
        injectActivity(activity);
    }

    /**
     * The setters may be called in any order, and calling one again replaces the earlier value.
     * Only build() enforces that both were set.
     */
    public static final class DynamicStickerDetailComponentBuilder {
        private DynamicStickerDetailModule dynamicStickerDetailModule;

        private com.jess.arms.a.a.a appComponent;

        private DynamicStickerDetailComponentBuilder() {
        }

        public DynamicStickerDetailActivityInjector build() {
            // The module is checked before the app component, so if neither was set the exception
            // names the module type.
            if (dynamicStickerDetailModule == null) {
                throw new IllegalStateException(
                        DynamicStickerDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerDynamicStickerDetailComponent(this);
        }

        public DynamicStickerDetailComponentBuilder dynamicStickerDetailModule(
                DynamicStickerDetailModule dynamicStickerDetailModule) {
            this.dynamicStickerDetailModule = e.c.d_2.a(dynamicStickerDetailModule);
            return this;
        }

        public DynamicStickerDetailComponentBuilder appComponent(
                com.jess.arms.a.a.a appComponent) {
            this.appComponent = e.c.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls the app component afresh, and nothing is kept between calls. The other
     * app-component providers below follow the same pattern, each reading a different accessor.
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
