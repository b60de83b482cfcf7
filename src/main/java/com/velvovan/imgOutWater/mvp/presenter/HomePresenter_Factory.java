package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.HomeModel3;
import com.velvovan.imgOutWater.contract.ListView2;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new HomePresenter on every get(). Nothing is cached, so every call asks all six
 * providers again.
 */
public final class HomePresenter_Factory implements b<HomePresenter> {
    private final a<HomeModel3> modelProvider;
    private final a<ListView2> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<c_2> imageLoaderProvider;
    private final a<f_2> appManagerProvider;

    /**
     * rootViewProvider is stored as viewProvider. The argument order must stay the same as in
     * create().
     */
    public HomePresenter_Factory(
            a<HomeModel3> modelProvider,
            a<ListView2> rootViewProvider,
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

    public static HomePresenter_Factory create(
            a<HomeModel3> modelProvider,
            a<ListView2> rootViewProvider,
            a<RxErrorHandler> errorHandlerProvider,
            a<Application> applicationProvider,
            a<c_2> imageLoaderProvider,
            a<f_2> appManagerProvider) {
        return new HomePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public HomePresenter get() {
        // Model and view go in through the constructor. The other four are set afterwards, so they
        // are still unset while the constructor runs.
        HomePresenter instance =
                new HomePresenter(modelProvider.get(), viewProvider.get());
        // The error handler is injected first, then the application, image loader and app manager.
        HomePresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        HomePresenter_MembersInjector.injectApplication(
                instance, applicationProvider.get());
        HomePresenter_MembersInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        HomePresenter_MembersInjector.injectAppManager(
                instance, appManagerProvider.get());
        return instance;
    }
}
