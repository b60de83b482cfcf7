package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for MVPArms' application-wide component: the shared objects that every screen's
 * component reads, under the letters that the app's components call.
 */
public interface AppComponent {
    Application a();

    Gson b();

    RxErrorHandler c();

    ImageLoader imageLoader();

    AppManager f();

    IRepositoryManager h();
}
