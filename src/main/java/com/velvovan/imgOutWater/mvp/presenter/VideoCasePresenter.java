/*
 * Presenter with no behaviour of its own: the injected constructor binds a ThemeModel and a
 * GalleryView, and onDestroy only passes the call on to BasePresenter.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.contract.GalleryView;
import com.velvovan.imgOutWater.contract.ThemeModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoCasePresenter extends BasePresenter<ThemeModel, GalleryView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public VideoCasePresenter(ThemeModel model, GalleryView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
