/*
 * Static setters that write the application, image loader, app manager and error handler into a
 * VideoAudioExtractPresenter's m-prefixed fields, mApplication through mErrorHandler.
 * VideoAudioExtractPresenter_Factory calls all four after construction. Each setter stores its
 * argument as given, null included.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAudioExtractPresenter_MembersInjector {

    public static void injectApplication(VideoAudioExtractPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(VideoAudioExtractPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(VideoAudioExtractPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectErrorHandler(VideoAudioExtractPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
