package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.core.contract.RegisterModel;
import com.velvovan.imgOutWater.contract.TitleView;
import com.velvovan.imgOutWater.di.factory.FastLoginModule;
import com.velvovan.imgOutWater.di.factory.FastLoginRxPermissionsModule;
import com.velvovan.imgOutWater.di.factory.FastLoginServiceModule;
import com.velvovan.imgOutWater.di.factory.FastLoginViewModule;
import com.velvovan.imgOutWater.mvp.model.FastLoginModel;
import com.velvovan.imgOutWater.mvp.model.FastLoginModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.FastLoginPresenter;
import com.velvovan.imgOutWater.mvp.presenter.FastLoginPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dependency graph for FastLoginActivity. Besides the presenter it also supplies an RxPermissions
 * instance, and all module bindings come from one FastLoginModule.
 */
@SuppressWarnings("unchecked")
public final class DaggerFastLoginComponent implements FastLoginInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private f.a.a<FastLoginModel> fastLoginModelProvider;
    private f.a.a<RegisterModel> fastLoginViewProvider;
    private f.a.a<TitleView> serviceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private CacheProvider cacheProvider;
    private ExtrasProvider extrasProvider;
    private f.a.a<FastLoginPresenter> presenterProvider;
    private f.a.a<RxPermissions> rxPermissionsProvider;

    /**
     * Private so every instance has passed the checks in build().
     */
    private DaggerFastLoginComponent(FastLoginComponentBuilder builder) {

        initialize(builder);
    }

    public static FastLoginComponentBuilder builder() {

        return new FastLoginComponentBuilder();
    }

    /**
     * Order is significant. Each create call captures the provider fields as they are when it
     * runs, so a field used before it is assigned reaches the factory as null. The presenter
     * follows everything it takes.
     */
    private void initialize(final FastLoginComponentBuilder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.fastLoginModelProvider =
                e.c.a.b(
                        FastLoginModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The same module instance feeds this view binding, the service binding and the
        // RxPermissions binding.
        this.fastLoginViewProvider =
                e.c.a.b(FastLoginViewModule.create(builder.fastLoginModule, fastLoginModelProvider));
        this.serviceProvider = e.c.a.b(FastLoginServiceModule.create(builder.fastLoginModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        this.presenterProvider =
                e.c.a.b(
                        FastLoginPresenter_Factory.create(
                                fastLoginViewProvider,
                                serviceProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheProvider,
                                extrasProvider));
        // RxPermissions is not a presenter input and reads only the module, so nothing above
        // depends on where this line sits.
        this.rxPermissionsProvider =
                e.c.a.b(FastLoginRxPermissionsModule.create(builder.fastLoginModule));
    }

    /**
     * The presenter is handed over before RxPermissions. Both providers are asked afresh on each
     * inject call.
     */
    private FastLoginActivity injectActivity(FastLoginActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        FastLoginActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    @Override
    public void inject(FastLoginActivity activity) {
        injectActivity(activity);
    }

    /**
     * fastLoginModule and appComponent are both mandatory. The setters may run in any order, and a
     * repeated call replaces the earlier value.
     */
    public static final class FastLoginComponentBuilder {
        private FastLoginModule fastLoginModule;

        private com.jess.arms.a.a.a appComponent;

        private FastLoginComponentBuilder() {
        }

        public FastLoginInjector build() {
            // The module is checked before appComponent, so with neither set the message names
            // FastLoginModule.
            if (fastLoginModule == null) {
                throw new IllegalStateException(
                        FastLoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerFastLoginComponent(this);
        }

        public FastLoginComponentBuilder fastLoginModule(FastLoginModule fastLoginModule) {
            this.fastLoginModule = e.c.d_2.a(fastLoginModule);
            return this;
        }

        public FastLoginComponentBuilder appComponent(com.jess.arms.a.a.a appComponent) {
            this.appComponent = e.c.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls appComponent.h() again with no stored result. The providers after it do the
     * same with b(), a(), c(), d() and f().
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
