package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets HMinePresenter's injected fields one at a time. Each setter only assigns, so the caller
 * decides the order.
 */
public final class HMinePresenter_MembersInjector implements b<HMinePresenter> {

    public static void injectApplication(HMinePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HMinePresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HMinePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(HMinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
