/*
 * Prepares SettingActivity's presenter from a SettingModule and an AppComponent. The builder
 * checks that both are present, and the private constructor runs initialize once. initialize links
 * AppComponent adapters into a memoized SettingModel, then module-based EmptyModelI1 and
 * ActivityViewB2 providers, then a memoized SettingPresenter. inject fetches that presenter and
 * assigns it through BaseActivity_MembersInjector. Nothing is instantiated until the first inject.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ActivityViewB2;
import com.velvovan.imgOutWater.contract.EmptyModelI1;
import com.velvovan.imgOutWater.di.factory.SettingContractFactory;
import com.velvovan.imgOutWater.di.factory.SettingModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.SettingModule;
import com.velvovan.imgOutWater.mvp.model.SettingModel;
import com.velvovan.imgOutWater.mvp.model.SettingModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.SettingPresenter;
import com.velvovan.imgOutWater.mvp.presenter.SettingPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.SettingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerSettingComponent implements SettingInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized, so the SettingModel factory runs once per component, on the first get().
     */
    private javax.inject.Provider<SettingModel> settingModelProvider;
    /**
     * The EmptyModelI1 is produced from the module plus the model provider, and cached after its
     * first creation.
     */
    private javax.inject.Provider<EmptyModelI1> settingViewProvider;
    /**
     * The ActivityViewB2 is produced from the module only, and cached.
     */
    private javax.inject.Provider<ActivityViewB2> serviceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private CacheProvider cacheProvider;
    private ExtrasProvider extrasProvider;
    private javax.inject.Provider<SettingPresenter> presenterProvider;

    /**
     * Only SettingComponentBuilder.build() calls this, after validating both inputs.
     */
    private DaggerSettingComponent(SettingComponentBuilder builder) {

        initialize(builder);
    }

    /**
     * Returns a new builder; the module and the AppComponent both have to be set on it.
     */
    public static SettingComponentBuilder builder() {

        return new SettingComponentBuilder();
    }

    /**
     * A provider passed as an argument must already be assigned, since its current field value is
     * captured. Example: moving the settingViewProvider block above settingModelProvider would
     * give SettingModelProvidesFactory a null. No get() runs here.
     */
    private void initialize(final SettingComponentBuilder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.settingModelProvider =
                dagger.internal.DoubleCheck.provider(
                        SettingModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.settingViewProvider =
                dagger.internal.DoubleCheck.provider(
                        SettingModelProvidesFactory.create(
                                builder.settingModule, settingModelProvider));
        this.serviceProvider = dagger.internal.DoubleCheck.provider(SettingContractFactory.create(builder.settingModule));
        // Uncached adapters; each get() goes back to the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        // Combines EmptyModelI1, ActivityViewB2, RxErrorHandler, Application, ImageLoader and
        // AppManager providers in that order. It is memoized, so all inject calls on one component
        // share one SettingPresenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SettingPresenterFactory.create(
                                settingViewProvider,
                                serviceProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheProvider,
                                extrasProvider));
    }

    /**
     * The first presenterProvider.get() is where creation actually happens. An AppComponent
     * accessor that returns null is reported here as a NullPointerException.
     */
    private SettingActivity injectActivity(SettingActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Satisfies SettingInjector and drops the instance returned by injectActivity.
     */
    @Override
    public void inject(SettingActivity activity) {
        injectActivity(activity);
    }

    public static final class SettingComponentBuilder {
        private SettingModule settingModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private SettingComponentBuilder() {
        }

        /**
         * The module is checked before the AppComponent, so with neither set the
         * IllegalStateException names SettingModule.
         */
        public SettingInjector build() {
            if (settingModule == null) {
                throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingComponent(this);
        }

        public SettingComponentBuilder settingModule(SettingModule settingModule) {
            // Null is rejected with NullPointerException at set time.
            this.settingModule = dagger.internal.Preconditions.checkNotNull(settingModule);
            return this;
        }

        public SettingComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Every nested adapter calls its AppComponent accessor on each get() and turns a null result
     * into a NullPointerException with the fixed message.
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
     * One instance serves both the model factory and the presenter factory.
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
     * Passes appComponent.imageLoader() to the presenter factory.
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
     * Supplies the AppManager, the presenter factory's final argument.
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
