/*
 * Static setters that write the application, image loader, app manager and error handler into a
 * WaterEditPresenter's fields, with the error handler going to rxErrorHandler.
 * WaterEditPresenter_Factory calls all four right after construction. Each setter stores its
 * argument unchanged, null included.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterEditPresenterMembersInjector {

    public static void injectApplication(WaterEditPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WaterEditPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WaterEditPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(WaterEditPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }
}
