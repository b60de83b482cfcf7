package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets VideoAudioExtractPresenter's injected fields, which carry an m prefix here. Each setter
 * only assigns, so the caller decides the order.
 */
public final class VideoAudioExtractPresenter_MembersInjector implements b<VideoAudioExtractPresenter> {

    public static void injectApplication(VideoAudioExtractPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(VideoAudioExtractPresenter instance, c_2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(VideoAudioExtractPresenter instance, f_2 appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectErrorHandler(VideoAudioExtractPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
