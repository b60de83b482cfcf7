/*
 * Builds WaterEditPresenter objects for dependency injection from six stored providers. Each get()
 * constructs a new presenter with the model and view. It then sets rxErrorHandler, application,
 * imageLoader and appManager through WaterEditPresenterMembersInjector. Creating the factory, by
 * constructor or create, stores the providers and resolves nothing.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.BitmapView;
import com.velvovan.imgOutWater.contract.FilterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterEditPresenter_Factory implements Factory<WaterEditPresenter> {
    private final Provider<FilterModel> modelProvider;
    private final Provider<BitmapView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps the providers; rootViewProvider becomes viewProvider.
     */
    public WaterEditPresenter_Factory(
            Provider<FilterModel> modelProvider,
            Provider<BitmapView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as the constructor, with the same argument order.
     */
    public static WaterEditPresenter_Factory create(
            Provider<FilterModel> modelProvider,
            Provider<BitmapView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WaterEditPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public WaterEditPresenter get() {
        // The constructor receives only the model and view; the other four fields are null until
        // the setter calls below run.
        WaterEditPresenter instance =
                new WaterEditPresenter(modelProvider.get(), viewProvider.get());
        // Setters run in a fixed order, error handler first, with one provider call each per
        // get(); whether objects are shared depends on the providers' scoping.
        WaterEditPresenterMembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        WaterEditPresenterMembersInjector.injectApplication(
                instance, applicationProvider.get());
        WaterEditPresenterMembersInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        WaterEditPresenterMembersInjector.injectAppManager(
                instance, appManagerProvider.get());
        return instance;
    }
}
