/*
 * Static setters that assign the application, image loader, app manager and error handler to a
 * MyWorkPresenter's package-visible fields. Each one stores its argument as given, null included.
 * Since they run from outside after the object exists, the presenter's constructor cannot rely on
 * these fields.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWorkPresenter_MembersInjector {

    public static void injectApplication(MyWorkPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyWorkPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyWorkPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(MyWorkPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
