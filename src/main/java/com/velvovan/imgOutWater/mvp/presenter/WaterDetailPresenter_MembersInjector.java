package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets WaterDetailPresenter's injected fields one at a time. Each setter only assigns, so the
 * caller decides the order.
 */
public final class WaterDetailPresenter_MembersInjector implements b<WaterDetailPresenter> {
    public static void injectApplication(WaterDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(WaterDetailPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(WaterDetailPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(WaterDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
