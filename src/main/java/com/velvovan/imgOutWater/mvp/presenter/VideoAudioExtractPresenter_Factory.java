package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.CollageModel;
import com.velvovan.imgOutWater.contract.SettingsView2;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new VideoAudioExtractPresenter on every get(). Nothing is cached, so every call asks
 * all six providers again.
 */
public final class VideoAudioExtractPresenter_Factory implements b<VideoAudioExtractPresenter> {

    private final a<CollageModel> modelProvider;
    private final a<SettingsView2> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<c_2> imageLoaderProvider;
    private final a<f_2> appManagerProvider;

    /**
     * rootViewProvider is stored as viewProvider. The argument order must stay the same as in
     * create().
     */
    public VideoAudioExtractPresenter_Factory(
            a<CollageModel> modelProvider,
            a<SettingsView2> rootViewProvider,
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

    public static VideoAudioExtractPresenter_Factory create(
            a<CollageModel> modelProvider,
            a<SettingsView2> rootViewProvider,
            a<RxErrorHandler> errorHandlerProvider,
            a<Application> applicationProvider,
            a<c_2> imageLoaderProvider,
            a<f_2> appManagerProvider) {
        return new VideoAudioExtractPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public VideoAudioExtractPresenter get() {
        // Model and view go in through the constructor. The other four are set afterwards, so they
        // are still unset while the constructor runs.
        VideoAudioExtractPresenter instance =
                new VideoAudioExtractPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is injected first, then the application, image loader and app manager,
        // into the m-prefixed fields.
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
