/*
 * Builds the policy screen's object graph and puts its presenter into a PolicyActivity. A builder
 * takes a PolicyModule and the shared AppComponent, and build refuses to continue unless both are
 * set. initialize wires providers from the bottom up: AppComponent lookups, the concrete
 * PolicyModel, the module's CacheModel and PreviewView bindings, then the presenter. Providers
 * wrapped in DoubleCheck build their value once per component instance, so repeated inject calls
 * reuse one presenter.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.CacheModel;
import com.velvovan.imgOutWater.contract.PreviewView;
import com.velvovan.imgOutWater.di.factory.PolicyModule;
import com.velvovan.imgOutWater.di.factory.ProvidePolicyModelFactory;
import com.velvovan.imgOutWater.di.factory.ProvidePolicyViewFactory;
import com.velvovan.imgOutWater.mvp.model.PolicyModel;
import com.velvovan.imgOutWater.mvp.model.PolicyModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.PolicyPresenter;
import com.velvovan.imgOutWater.mvp.presenter.PolicyPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.PolicyActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance corresponds to one cached graph; a new instance starts with none of these objects
 * created.
 */
public final class DaggerPolicyActivityComponent implements PolicyComponent {

    /**
     * The wrappers around AppComponent keep no value of their own; every get fetches again.
     */
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Cached presenter provider; its first get triggers creation of the model and view it depends
     * on.
     */
    private javax.inject.Provider<PolicyPresenter> presenterProvider;

    private AppConfigProvider appConfigProvider;
    private GsonProvider gsonProvider;
    /**
     * Concrete model, cached per component and used only as the input to modelProvider.
     */
    private javax.inject.Provider<PolicyModel> policyModel;
    /**
     * Exposes the model under the CacheModel contract through the module's provide factory.
     */
    private javax.inject.Provider<CacheModel> modelProvider;
    /**
     * The PreviewView binding depends only on the module and takes nothing from AppComponent.
     */
    private javax.inject.Provider<PreviewView> viewProvider;


    /**
     * Private, so the only path in is the builder after its checks.
     */
    private DaggerPolicyActivityComponent(PolicyActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static PolicyActivityComponentBuilder builder() {
        return new PolicyActivityComponentBuilder();
    }

    /**
     * The order of steps is required, because the factory calls keep whatever provider references
     * they receive. The three AppComponent wrappers must exist before policyModel, policyModel
     * before modelProvider, and all of them before presenterProvider. Otherwise a factory would
     * keep a null field.
     */
    private void initialize(final PolicyActivityComponentBuilder builder) {


        this.appConfigProvider = new AppConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.policyModel = dagger.internal.DoubleCheck.provider(PolicyModel_Factory.create(appConfigProvider, gsonProvider, applicationProvider));
        this.modelProvider = dagger.internal.DoubleCheck.provider(ProvidePolicyModelFactory.create(builder.module, policyModel));
        this.viewProvider = dagger.internal.DoubleCheck.provider(ProvidePolicyViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);


        // Creates no presenter yet; only the recipe is stored until the first get.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PolicyPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private PolicyActivity injectPolicyActivity(PolicyActivity instance) {
        // The first get here builds the entire cached chain, and the base activity's members
        // injector stores the result in the activity's presenter field.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PolicyActivity activity) {
        // Injection happens by mutating the activity; nothing is returned to the caller.
        injectPolicyActivity(activity);
    }

    /**
     * Holds the two required inputs until build; each setter returns the builder for chaining.
     */
    public static final class PolicyActivityComponentBuilder {
        private PolicyModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private PolicyActivityComponentBuilder() {
        }

        public PolicyComponent build() {
            // Example: a builder given only a module fails here with a message naming
            // AppComponent.
            if (module == null) {
                throw new IllegalStateException(PolicyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPolicyActivityComponent(this);
        }

        public PolicyActivityComponentBuilder setModule(PolicyModule module) {
            // Null is refused at once, so build's null check catches only a setter that was never
            // called.
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public PolicyActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each wrapper forwards one AppComponent lookup per get and throws if that lookup yields null.
     */
    private static class AppConfigProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // The value read here is the repository manager, whatever the class name says;
            // PolicyModel_Factory takes it first.
            com.jess.arms.integration.IRepositoryManager appConfig = appComponent.h();
            dagger.internal.Preconditions.checkNotNull(appConfig, "Cannot return null from a non-@Nullable component method");
            return appConfig;
        }
    }

    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            // Gson goes only to the model factory.
            com.google.gson.Gson gson = appComponent.b();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Shared by the model factory and the presenter factory.
            Application application = appComponent.a();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Used only by the presenter factory.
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
            // Used only by the presenter factory.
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
            // Used only by the presenter factory and fetched again on each get.
            com.jess.arms.integration.AppManager appManager = appComponent.f();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }
}
