/*
 * Presenter that connects an EmptyModelA2 model to a BaseViewN1 view through BasePresenter and
 * holds error-handler, app-manager, application and image-loader references. It adds no behaviour
 * of its own beyond construction and passing onDestroy to the base class.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.contract.EmptyModelA2;
import com.velvovan.imgOutWater.contract.BaseViewN1;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SubWaterPresenter extends BasePresenter<EmptyModelA2, BaseViewN1> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public SubWaterPresenter(EmptyModelA2 model, BaseViewN1 rootView) {
        super(model, rootView);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
