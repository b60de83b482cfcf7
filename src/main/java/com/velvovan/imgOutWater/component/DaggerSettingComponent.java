package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.core.contract.ActivityView;
import com.velvovan.imgOutWater.core.contract.EmptyModel;
import com.velvovan.imgOutWater.di.factory.SettingContractFactory;
import com.velvovan.imgOutWater.di.factory.SettingModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.SettingModule;
import com.velvovan.imgOutWater.mvp.model.SettingModel;
import com.velvovan.imgOutWater.mvp.model.SettingModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.SettingPresenter;
import com.velvovan.imgOutWater.mvp.presenter.SettingPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.SettingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dependency graph for SettingActivity. It needs a SettingModule and an app component, both
 * supplied through the builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerSettingComponent implements SettingInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private f.a.a<SettingModel> settingModelProvider;
    private f.a.a<EmptyModel> settingViewProvider;
    private f.a.a<ActivityView> serviceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private CacheProvider cacheProvider;
    private ExtrasProvider extrasProvider;
    private f.a.a<SettingPresenter> presenterProvider;

    /**
     * Only build() calls this, after both inputs were found non-null.
     */
    private DaggerSettingComponent(SettingComponentBuilder builder) {

        initialize(builder);
    }

    public static SettingComponentBuilder builder() {

        return new SettingComponentBuilder();
    }

    /**
     * Assignment order follows dependencies. A create call receives the provider fields at the
     * moment it runs, so any field it reads must already be assigned or it gets null. The model
     * comes first, then the EmptyModel and ActivityView bindings, and the presenter last.
     */
    private void initialize(final SettingComponentBuilder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.settingModelProvider =
                e.c.a.b(
                        SettingModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.settingViewProvider =
                e.c.a.b(
                        SettingModelProvidesFactory.create(
                                builder.settingModule, settingModelProvider));
        // This uses the same settingModule as the line above, so both bindings come from one
        // module instance.
        this.serviceProvider = e.c.a.b(SettingContractFactory.create(builder.settingModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        // applicationProvider also feeds the model factory, so the model and the presenter read
        // the Application from the same app component.
        this.presenterProvider =
                e.c.a.b(
                        SettingPresenterFactory.create(
                                settingViewProvider,
                                serviceProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheProvider,
                                extrasProvider));
    }

    /**
     * presenterProvider is asked again on each inject call.
     */
    private SettingActivity injectActivity(SettingActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SettingActivity activity) {
        injectActivity(activity);
    }

    /**
     * The setters can be called in any order and repeated; the last value set wins.
     */
    public static final class SettingComponentBuilder {
        private SettingModule settingModule;

        private com.jess.arms.a.a.a appComponent;

        private SettingComponentBuilder() {
        }

        public SettingInjector build() {
            // The module is checked before the app component, so when both are missing the message
            // names SettingModule.
            if (settingModule == null) {
                throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingComponent(this);
        }

        public SettingComponentBuilder settingModule(SettingModule settingModule) {
            this.settingModule = e.c.d_2.a(settingModule);
            return this;
        }

        public SettingComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = e.c.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.h() anew on every get(), and no value is stored. The five providers after
     * it do the same with b(), a(), c(), d() and f().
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
