/*
 * Builds OtherLoginPresenter objects for dependency injection from six stored providers. Each
 * get() creates a new presenter from the model and view providers. It then fills the error
 * handler, application, image loader and app manager through OtherLoginPresenter_MembersInjector.
 * Creating the factory, by constructor or create, only stores the providers and resolves nothing.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.RegisterModel2;
import com.velvovan.imgOutWater.contract.ShareView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OtherLoginPresenter_Factory implements Factory<OtherLoginPresenter> {
    private final Provider<RegisterModel2> modelProvider;
    private final Provider<ShareView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps the providers; the view provider, passed as rootViewProvider, is stored as
     * viewProvider for use in get().
     */
    public OtherLoginPresenter_Factory(
            Provider<RegisterModel2> modelProvider,
            Provider<ShareView> rootViewProvider,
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
     * Equivalent to calling the constructor with the same arguments in the same order.
     */
    public static OtherLoginPresenter_Factory create(
            Provider<RegisterModel2> modelProvider,
            Provider<ShareView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OtherLoginPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public OtherLoginPresenter get() {
        // The model and view go in through the constructor, so they are the only dependencies
        // available while it runs; the other four fields are still null at that point.
        OtherLoginPresenter instance =
                new OtherLoginPresenter(modelProvider.get(), viewProvider.get());
        // The four setters run in order, error handler first, with one provider call each per
        // get(); sharing of the supplied objects depends on the providers' scoping.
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
