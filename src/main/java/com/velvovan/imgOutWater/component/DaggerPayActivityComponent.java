/*
 * Builds the payment screen's object graph and puts its presenter into a PayActivity. A builder
 * takes a PayModule and the app-wide AppComponent, and both are required. initialize then creates
 * providers in dependency order: lookups from AppComponent, the concrete PayModel, the module's
 * model and view bindings, and finally the presenter. Providers wrapped in DoubleCheck create
 * their value once and then reuse it, so every inject call on one component receives the same
 * presenter.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.PayModel2;
import com.velvovan.imgOutWater.contract.LoginView;
import com.velvovan.imgOutWater.di.factory.PayModule;
import com.velvovan.imgOutWater.di.factory.ProvidePayModelFactory;
import com.velvovan.imgOutWater.di.factory.ProvidePayViewFactory;
import com.velvovan.imgOutWater.mvp.model.PayModel;
import com.velvovan.imgOutWater.mvp.model.PayModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.PayPresenter;
import com.velvovan.imgOutWater.mvp.presenter.PayPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.PayActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance owns its own cached graph, so building a second component gives a second presenter
 * and model.
 */
public final class DaggerPayActivityComponent implements PayComponent {

    /**
     * The AppComponent lookup wrappers are not wrapped in DoubleCheck, so each get asks
     * AppComponent again.
     */
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Cached. The first get builds the model, view and presenter chain, and later gets return that
     * same presenter.
     */
    private javax.inject.Provider<PayPresenter> presenterProvider;

    private AppConfigProvider appConfigProvider;
    private GsonProvider gsonProvider;
    /**
     * Concrete model provider, cached per component; modelProvider takes it as its input.
     */
    private javax.inject.Provider<PayModel> payModel;
    private javax.inject.Provider<PayModel2> modelProvider;
    /**
     * Built from the module alone and cached like the model.
     */
    private javax.inject.Provider<LoginView> viewProvider;


    /**
     * Reachable only through the builder, which has already checked that both inputs are present.
     */
    private DaggerPayActivityComponent(PayActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static PayActivityComponentBuilder builder() {
        return new PayActivityComponentBuilder();
    }

    /**
     * The order matters because each factory keeps the provider references it is given. payModel
     * needs the three AppComponent wrappers above it, modelProvider needs payModel, and the
     * presenter needs every provider before it. Moving a line below a line that uses its field
     * would pass null.
     */
    private void initialize(final PayActivityComponentBuilder builder) {


        this.appConfigProvider = new AppConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.payModel = dagger.internal.DoubleCheck.provider(PayModel_Factory.create(appConfigProvider, gsonProvider, applicationProvider));
        this.modelProvider = dagger.internal.DoubleCheck.provider(ProvidePayModelFactory.create(builder.module, payModel));
        this.viewProvider = dagger.internal.DoubleCheck.provider(ProvidePayViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);


        // Only providers are handed over here, so no object is created yet; construction waits for
        // the first presenterProvider.get.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PayPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private PayActivity injectPayActivity(PayActivity instance) {
        // Getting the presenter builds the cached chain on first use, and the base activity's
        // members injector assigns it to the activity's presenter field.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PayActivity activity) {
        // Works only by side effect on the activity passed in; the helper's return value is
        // ignored.
        injectPayActivity(activity);
    }

    /**
     * Collects the two required inputs. The setters reject null at once, and build rejects any
     * input that was never set.
     */
    public static final class PayActivityComponentBuilder {
        private PayModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private PayActivityComponentBuilder() {
        }

        public PayComponent build() {
            // Example: calling build after setAppComponent alone throws IllegalStateException
            // naming PayModule.
            if (module == null) {
                throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayActivityComponent(this);
        }

        /**
         * Passing null throws here, so a null module at build time can only mean this setter was
         * never called.
         */
        public PayActivityComponentBuilder setModule(PayModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public PayActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each of these wrappers reads one value from AppComponent on every get and throws rather than
     * return null.
     */
    private static class AppConfigProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Despite the class name, the value fetched is the repository manager, and
            // PayModel_Factory takes it as its first input.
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
            // The Gson instance is passed only to the model factory.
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
            // Passed to both the model factory and the presenter factory, so both get the
            // Application from the same AppComponent.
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
            // Passed only to the presenter factory; the model never sees it.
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
            // Also passed only to the presenter factory.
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
            // The last input to the presenter factory; it is fetched from AppComponent on each
            // get.
            com.jess.arms.integration.AppManager appManager = appComponent.f();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }
}
