package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets WaterEditPresenter's injected fields one at a time. Each setter only assigns, so the caller
 * decides the order.
 */
public final class WaterEditPresenterMembersInjector implements b<WaterEditPresenter> {

    public static void injectApplication(WaterEditPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WaterEditPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WaterEditPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(WaterEditPresenter instance, RxErrorHandler errorHandler) {
        // The error handler goes into rxErrorHandler, the field that WaterEditPresenter declares.
        instance.rxErrorHandler = errorHandler;
    }
}
