package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.core.contract.WaterListContractModel;
import com.velvovan.imgOutWater.core.contract.WaterListContractView;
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
 * Wires WaterListActivity's presenter: model and view come from WaterListModule, shared services
 * from the app component handed to the builder.
 */
public final class DaggerWaterListActivityComponent implements WaterListComponent {

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Assigned once in initialize; every inject call reads the presenter from it.
     */
    private f.a.a<WaterListPresenter> presenterProvider;

    private AppConfigProvider appConfigProvider;
    private GsonProvider gsonProvider;
    private f.a.a<WaterListModel> waterListModel;
    private f.a.a<WaterListContractModel> modelProvider;
    private f.a.a<WaterListContractView> viewProvider;


    /**
     * Private; build instances through builder().build(), which checks both inputs first.
     */
    private DaggerWaterListActivityComponent(WaterListActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static WaterListActivityComponentBuilder builder() {
        return new WaterListActivityComponentBuilder();
    }

    /**
     * Order matters: each provider field must be set before the factory that takes it, or create()
     * gets null. waterListModel needs the config, Gson and application providers; the presenter
     * comes last and takes six.
     */
    private void initialize(final WaterListActivityComponentBuilder builder) {


        this.appConfigProvider = new AppConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.waterListModel = e.c.a.b(WaterListModel_Factory.create(appConfigProvider, gsonProvider, applicationProvider));
        // The model provider draws on both the module and waterListModel, so it follows them.
        this.modelProvider = e.c.a.b(ProvideWaterListModelFactory.create(builder.module, waterListModel));
        this.viewProvider = e.c.a.b(ProvideWaterListViewFactory.create(builder.module));
        // These three serve only the presenter, so they may go anywhere before it.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);


        this.presenterProvider = e.c.a.b(WaterListPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Returns the same instance it was given, after handing it a presenter.
     */
    private WaterListActivity injectWaterListActivity(WaterListActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(WaterListActivity activity) {
        injectWaterListActivity(activity);
    }

    /**
     * build() throws IllegalStateException unless both setModule and setAppComponent were called;
     * setters return the builder so calls chain.
     */
    public static final class WaterListActivityComponentBuilder {
        private WaterListModule module;

        private com.jess.arms.a.a.a appComponent;

        private WaterListActivityComponentBuilder() {
        }

        public WaterListComponent build() {
            if (module == null) {
                throw new IllegalStateException(WaterListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerWaterListActivityComponent(this);
        }

        /**
         * Calling a setter twice keeps the last value.
         */
        public WaterListActivityComponentBuilder setModule(WaterListModule module) {
            e.c.d_2.a(module);
            this.module = module;
            return this;
        }

        public WaterListActivityComponentBuilder setAppComponent(com.jess.arms.a.a.a appComponent) {
            e.c.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each provider below asks the app component again on every get() and stores nothing; the
     * message passed along says a null result is not allowed.
     */
    private static class AppConfigProvider implements f.a.a<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a appComponent;

        AppConfigProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            com.jess.arms.c.k appConfig = appComponent.h();
            e.c.d_2.a(appConfig, "Cannot return null from a non-@Nullable component method");
            return appConfig;
        }
    }

    private static class GsonProvider implements f.a.a<com.google.gson.e_2> {
        private final com.jess.arms.a.a.a appComponent;

        GsonProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e_2 get() {
            com.google.gson.e_2 gson = appComponent.b();
            e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class ApplicationProvider implements f.a.a<Application> {
        private final com.jess.arms.a.a.a appComponent;

        ApplicationProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.a();
            e.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    private static class RxErrorHandlerProvider implements f.a.a<RxErrorHandler> {
        private final com.jess.arms.a.a.a appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.c();
            e.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    private static class ImageLoaderProvider implements f.a.a<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            com.jess.arms.b.e.c_2 imageLoader = appComponent.d();
            e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    private static class AppManagerProvider implements f.a.a<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a appComponent;

        AppManagerProvider(com.jess.arms.a.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            com.jess.arms.c.f_2 appManager = appComponent.f();
            e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }
}
