package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.BitmapView;
import com.velvovan.imgOutWater.contract.FilterModel;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new WaterEditPresenter on every get(). Nothing is cached, so every call asks all six
 * providers again.
 */
public final class WaterEditPresenter_Factory implements b<WaterEditPresenter> {
    private final a<FilterModel> modelProvider;
    private final a<BitmapView> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<c_2> imageLoaderProvider;
    private final a<f_2> appManagerProvider;

    /**
     * rootViewProvider is stored as viewProvider. The argument order must stay the same as in
     * create().
     */
    public WaterEditPresenter_Factory(
            a<FilterModel> modelProvider,
            a<BitmapView> rootViewProvider,
            a<RxErrorHandler> errorHandlerProvider,
            a<Application> applicationProvider,
            a<c_2> imageLoaderProvider,
            a<f_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static WaterEditPresenter_Factory create(
            a<FilterModel> modelProvider,
            a<BitmapView> rootViewProvider,
            a<RxErrorHandler> errorHandlerProvider,
            a<Application> applicationProvider,
            a<c_2> imageLoaderProvider,
            a<f_2> appManagerProvider) {
        return new WaterEditPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public WaterEditPresenter get() {
        // Model and view go in through the constructor. The other four are set afterwards, so they
        // are still unset while the constructor runs.
        WaterEditPresenter instance =
                new WaterEditPresenter(modelProvider.get(), viewProvider.get());
        // Uses WaterEditPresenterMembersInjector, which puts the handler into the rxErrorHandler
        // field.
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
