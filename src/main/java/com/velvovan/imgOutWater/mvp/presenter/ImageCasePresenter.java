/*
 * Connects a DownloadModel and a ShareModel view through the base presenter and adds no behaviour
 * of its own: the four package-visible fields are only declared here, and onDestroy just defers to
 * the base class.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.contract.DownloadModel;
import com.velvovan.imgOutWater.contract.ShareModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ImageCasePresenter extends BasePresenter<DownloadModel, ShareModel> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ImageCasePresenter(DownloadModel model, ShareModel rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
