/*
 * Static setters that place the application, image loader, app manager and error handler into a
 * WaterDetailPresenter's package-visible fields by direct assignment. Each setter stores its
 * argument unchanged, null included. Because they run on an already built object, the presenter's
 * constructor cannot depend on these fields.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterDetailPresenter_MembersInjector {
    public static void injectApplication(WaterDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WaterDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WaterDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(WaterDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
