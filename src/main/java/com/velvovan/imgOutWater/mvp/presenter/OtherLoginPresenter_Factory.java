package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.RegisterModel2;
import com.velvovan.imgOutWater.contract.ShareView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new OtherLoginPresenter on every get(). Nothing is cached, so every call asks all six
 * providers again.
 */
public final class OtherLoginPresenter_Factory implements b<OtherLoginPresenter> {
    private final a<RegisterModel2> modelProvider;
    private final a<ShareView> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<c_2> imageLoaderProvider;
    private final a<f_2> appManagerProvider;

    /**
     * rootViewProvider is stored as viewProvider. The argument order must stay the same as in
     * create().
     */
    public OtherLoginPresenter_Factory(
            a<RegisterModel2> modelProvider,
            a<ShareView> rootViewProvider,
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

    public static OtherLoginPresenter_Factory create(
            a<RegisterModel2> modelProvider,
            a<ShareView> rootViewProvider,
            a<RxErrorHandler> errorHandlerProvider,
            a<Application> applicationProvider,
            a<c_2> imageLoaderProvider,
            a<f_2> appManagerProvider) {
        return new OtherLoginPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public OtherLoginPresenter get() {
        // Model and view go in through the constructor. The other four are set afterwards, so they
        // are still unset while the constructor runs.
        OtherLoginPresenter instance =
                new OtherLoginPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is injected first, then the application, image loader and app manager.
        OtherLoginPresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        OtherLoginPresenter_MembersInjector.injectApplication(
                instance, applicationProvider.get());
        OtherLoginPresenter_MembersInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        OtherLoginPresenter_MembersInjector.injectAppManager(
                instance, appManagerProvider.get());
        return instance;
    }
}
