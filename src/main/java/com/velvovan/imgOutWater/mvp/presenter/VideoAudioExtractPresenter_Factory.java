/*
 * Builds VideoAudioExtractPresenter objects for dependency injection. It holds six providers, and
 * each get() creates a new presenter from the model and view providers. It then sets the error
 * handler, application, image loader and app manager through
 * VideoAudioExtractPresenter_MembersInjector, which writes the presenter's m-prefixed fields.
 * Nothing is resolved when the factory itself is created.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.contract.CollageModel;
import com.velvovan.imgOutWater.contract.SettingsView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAudioExtractPresenter_Factory implements Factory<VideoAudioExtractPresenter> {

    private final Provider<CollageModel> modelProvider;
    private final Provider<SettingsView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only; rootViewProvider is kept under the name viewProvider.
     */
    public VideoAudioExtractPresenter_Factory(
            Provider<CollageModel> modelProvider,
            Provider<SettingsView2> rootViewProvider,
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
    public static VideoAudioExtractPresenter_Factory create(
            Provider<CollageModel> modelProvider,
            Provider<SettingsView2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new VideoAudioExtractPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public VideoAudioExtractPresenter get() {
        // Only the model and view reach the constructor; the four injected fields are still null
        // while it runs and are set by the calls that follow.
        VideoAudioExtractPresenter instance =
                new VideoAudioExtractPresenter(modelProvider.get(), viewProvider.get());
        // Fixed order, error handler first; each provider is asked once per get(), so object
        // sharing depends on the providers themselves.
        VideoAudioExtractPresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        VideoAudioExtractPresenter_MembersInjector.injectApplication(
                instance, applicationProvider.get());
        VideoAudioExtractPresenter_MembersInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        VideoAudioExtractPresenter_MembersInjector.injectAppManager(
                instance, appManagerProvider.get());
        return instance;
    }
}
