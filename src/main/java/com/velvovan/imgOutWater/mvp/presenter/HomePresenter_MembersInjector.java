package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets HomePresenter's injected fields one at a time. Each setter only assigns, so the caller
 * decides the order.
 */
public final class HomePresenter_MembersInjector implements b<HomePresenter> {

    public static void injectApplication(HomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomePresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
