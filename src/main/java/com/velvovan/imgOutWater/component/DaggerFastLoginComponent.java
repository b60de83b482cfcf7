/*
 * Supplies FastLoginActivity with a presenter and an RxPermissions instance, built from a
 * FastLoginModule and an AppComponent. The builder refuses to build until both inputs are set, and
 * the private constructor calls initialize once to link the providers. The chain runs from
 * AppComponent adapters to a memoized FastLoginModel, to module-made RegisterModelK and TitleView
 * providers, to a memoized presenter. A separate memoized RxPermissions provider comes from the
 * module alone. inject writes the presenter and then the RxPermissions onto the activity.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.contract.RegisterModelK;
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

@SuppressWarnings("unchecked")
public final class DaggerFastLoginComponent implements FastLoginInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck makes this a per-component singleton, built on the first get() from the
     * repository manager, Gson and Application adapters.
     */
    private javax.inject.Provider<FastLoginModel> fastLoginModelProvider;
    /**
     * The RegisterModelK comes from FastLoginViewModule.create with the module and the memoized
     * model provider.
     */
    private javax.inject.Provider<RegisterModelK> fastLoginViewProvider;
    /**
     * The TitleView comes from FastLoginServiceModule.create using only the module, and is
     * memoized.
     */
    private javax.inject.Provider<TitleView> serviceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private CacheProvider cacheProvider;
    private ExtrasProvider extrasProvider;
    private javax.inject.Provider<FastLoginPresenter> presenterProvider;
    /**
     * Unlike the other providers, this one feeds the activity directly rather than the presenter.
     */
    private javax.inject.Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Only build() constructs the component, after rejecting a missing module or AppComponent.
     */
    private DaggerFastLoginComponent(FastLoginComponentBuilder builder) {

        initialize(builder);
    }

    public static FastLoginComponentBuilder builder() {

        return new FastLoginComponentBuilder();
    }

    /**
     * Each provider must be assigned before it is passed on, because factories capture the current
     * field value. Example: creating the presenter before fastLoginViewProvider would pass null
     * for the RegisterModelK provider. No get() is called here, so no objects exist until the
     * first inject.
     */
    private void initialize(final FastLoginComponentBuilder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.fastLoginModelProvider =
                dagger.internal.DoubleCheck.provider(
                        FastLoginModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.fastLoginViewProvider =
                dagger.internal.DoubleCheck.provider(FastLoginViewModule.create(builder.fastLoginModule, fastLoginModelProvider));
        this.serviceProvider = dagger.internal.DoubleCheck.provider(FastLoginServiceModule.create(builder.fastLoginModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        FastLoginPresenter_Factory.create(
                                fastLoginViewProvider,
                                serviceProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheProvider,
                                extrasProvider));
        // Assigned last but independent of every other provider. It only needs
        // builder.fastLoginModule, so its position does not affect the chain above.
        this.rxPermissionsProvider =
                dagger.internal.DoubleCheck.provider(FastLoginRxPermissionsModule.create(builder.fastLoginModule));
    }

    /**
     * Both get() calls are memoized, so repeated inject calls on one component give the activity
     * the same presenter and the same RxPermissions. A null from an AppComponent accessor is first
     * seen during the presenter fetch, as a NullPointerException.
     */
    private FastLoginActivity injectActivity(FastLoginActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        FastLoginActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    /**
     * Entry point from FastLoginInjector; the returned activity is discarded.
     */
    @Override
    public void inject(FastLoginActivity activity) {
        injectActivity(activity);
    }

    /**
     * The fields stay null until their setters run, and build() checks exactly those two fields.
     */
    public static final class FastLoginComponentBuilder {
        private FastLoginModule fastLoginModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private FastLoginComponentBuilder() {
        }

        /**
         * Example: calling only fastLoginModule(...) and then build() throws IllegalStateException
         * naming the AppComponent class.
         */
        public FastLoginInjector build() {
            if (fastLoginModule == null) {
                throw new IllegalStateException(
                        FastLoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFastLoginComponent(this);
        }

        public FastLoginComponentBuilder fastLoginModule(FastLoginModule fastLoginModule) {
            // NullPointerException is thrown on a null module, so a stored value is always
            // non-null.
            this.fastLoginModule = dagger.internal.Preconditions.checkNotNull(fastLoginModule);
            return this;
        }

        public FastLoginComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested adapter stores the AppComponent and, on every get(), returns one accessor's
     * result or throws NullPointerException with the fixed message if it is null.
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
     * The single instance is handed to both the model factory and the presenter factory.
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
     * Returns appComponent.imageLoader() on each call, without caching it.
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
     * Provides the AppManager, passed last to the presenter factory.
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
