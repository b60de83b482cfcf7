/*
 * Static setters that write the application, image loader, app manager and error handler straight
 * into an HMinePresenter's package-visible fields. Each one stores its argument exactly as given,
 * null included. Because these are plain field writes made from outside, the presenter's
 * constructor never sees these values.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HMinePresenter_MembersInjector {

    public static void injectApplication(HMinePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HMinePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HMinePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(HMinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
