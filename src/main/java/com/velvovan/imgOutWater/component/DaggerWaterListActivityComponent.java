/*
 * Builds the watermark-list screen's object graph and puts its presenter into a WaterListActivity.
 * The builder needs a WaterListModule and the app-wide AppComponent, and build throws if either is
 * missing. initialize links providers in dependency order: AppComponent lookups, the concrete
 * WaterListModel, the module's WaterModel and ResultView bindings, and finally the presenter.
 * DoubleCheck wrapping means each of those bound objects is created once per component and then
 * returned again on later requests.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.ResultView;
import com.velvovan.imgOutWater.contract.WaterModel;
import com.velvovan.imgOutWater.di.factory.ProvideWaterListModelFactory;
import com.velvovan.imgOutWater.di.factory.ProvideWaterListViewFactory;
import com.velvovan.imgOutWater.di.factory.WaterListModule;
import com.velvovan.imgOutWater.mvp.model.WaterListModel;
import com.velvovan.imgOutWater.mvp.model.WaterListModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.WaterListPresenter;
import com.velvovan.imgOutWater.mvp.presenter.WaterListPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.WaterListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A separate graph lives in each instance; two components never share a cached presenter or model.
 */
public final class DaggerWaterListActivityComponent implements WaterListComponent {

    /**
     * These AppComponent wrappers hold no cache, so every get asks AppComponent directly.
     */
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Cached; the first get creates the presenter along with the model and view it needs, and
     * later gets return the same one.
     */
    private javax.inject.Provider<WaterListPresenter> presenterProvider;

    private AppConfigProvider appConfigProvider;
    private GsonProvider gsonProvider;
    /**
     * Concrete model provider, created once per component and handed to modelProvider.
     */
    private javax.inject.Provider<WaterListModel> waterListModel;
    /**
     * Presents the concrete model as the WaterModel contract through the module's factory.
     */
    private javax.inject.Provider<WaterModel> modelProvider;
    /**
     * The ResultView binding is built from the module alone.
     */
    private javax.inject.Provider<ResultView> viewProvider;


    /**
     * Only the builder calls this, after confirming both inputs are present.
     */
    private DaggerWaterListActivityComponent(WaterListActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static WaterListActivityComponentBuilder builder() {
        return new WaterListActivityComponentBuilder();
    }

    /**
     * Each line may use only the fields assigned above it, because the factories keep the
     * references passed at creation time. The wrappers come first, then waterListModel, then
     * modelProvider and viewProvider, and finally the presenter. A reordering would hand a null to
     * a factory.
     */
    private void initialize(final WaterListActivityComponentBuilder builder) {


        this.appConfigProvider = new AppConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.waterListModel = dagger.internal.DoubleCheck.provider(WaterListModel_Factory.create(appConfigProvider, gsonProvider, applicationProvider));
        this.modelProvider = dagger.internal.DoubleCheck.provider(ProvideWaterListModelFactory.create(builder.module, waterListModel));
        this.viewProvider = dagger.internal.DoubleCheck.provider(ProvideWaterListViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);


        // Stores the wiring only; the presenter is created on the first presenterProvider.get.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(WaterListPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private WaterListActivity injectWaterListActivity(WaterListActivity instance) {
        // Resolving the presenter creates the cached chain if needed, and the base activity's
        // members injector then writes it into the activity's presenter field.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(WaterListActivity activity) {
        // Delegates to the helper and ignores its return value; the activity is modified in place.
        injectWaterListActivity(activity);
    }

    /**
     * Gathers the module and AppComponent; both setters return the builder, so calls can be
     * chained before build.
     */
    public static final class WaterListActivityComponentBuilder {
        private WaterListModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private WaterListActivityComponentBuilder() {
        }

        public WaterListComponent build() {
            // Example: if setModule was never called, this throws IllegalStateException naming
            // WaterListModule.
            if (module == null) {
                throw new IllegalStateException(WaterListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWaterListActivityComponent(this);
        }

        public WaterListActivityComponentBuilder setModule(WaterListModule module) {
            // A null argument throws right away, so a builder never holds an explicit null here.
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public WaterListActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Every wrapper performs one AppComponent lookup per get and throws instead of passing a null
     * on.
     */
    private static class AppConfigProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // The value is the repository manager despite the class name; WaterListModel_Factory
            // receives it as its first argument.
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
            // Gson is consumed only by the model factory.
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
            // The model factory and the presenter factory both take this provider.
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
            // Only the presenter factory takes this provider.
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
            // Only the presenter factory takes this provider.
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
            // Only the presenter factory takes this provider, and it re-fetches from AppComponent
            // on each get.
            com.jess.arms.integration.AppManager appManager = appComponent.f();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }
}
