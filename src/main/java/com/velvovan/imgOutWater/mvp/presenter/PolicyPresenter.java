package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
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
    c_2 appManager;
    @Inject
    f_2 imageLoader;

    @Inject
    public PolicyPresenter(CacheModel model, PreviewView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
