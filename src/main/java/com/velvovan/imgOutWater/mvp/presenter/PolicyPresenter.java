/*
 * Joins a CacheModel to a PreviewView with the injected framework services but sends no requests
 * of its own. Its onDestroy only runs the base teardown, and unlike the other presenters it leaves
 * errorHandler set.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.contract.CacheModel;
import com.velvovan.imgOutWater.contract.PreviewView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PolicyPresenter extends BasePresenter<CacheModel, PreviewView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PolicyPresenter(CacheModel model, PreviewView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
