/*
 * Builds HomePresenter objects for dependency injection. It keeps six providers, and each get()
 * call builds a new presenter from the model and view providers, then fills the four remaining
 * fields through HomePresenter_MembersInjector. The constructor and create only store the
 * providers, so no provider is asked for a value until get() runs.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.HomeModel3;
import com.velvovan.imgOutWater.contract.ListView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider<HomeModel3> modelProvider;
    private final Provider<ListView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The view provider arrives as rootViewProvider and is kept as viewProvider; the other five
     * keep their names, and nothing is resolved here.
     */
    public HomePresenter_Factory(
            Provider<HomeModel3> modelProvider,
            Provider<ListView2> rootViewProvider,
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
     * Static shortcut with the same argument order as the constructor, which it simply calls.
     */
    public static HomePresenter_Factory create(
            Provider<HomeModel3> modelProvider,
            Provider<ListView2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new HomePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public HomePresenter get() {
        // Construction comes first, so the presenter's constructor sees the model and view but not
        // the four injected fields, which stay null until the setter calls below.
        HomePresenter instance =
                new HomePresenter(modelProvider.get(), viewProvider.get());
        // The setters run in a fixed order, error handler first. Each provider is called once per
        // get(), so whether instances are shared depends on how each provider is scoped.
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
