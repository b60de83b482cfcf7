package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.core.contract.SubWaterModel;
import com.velvovan.imgOutWater.core.contract.SubWaterView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the SubWater screen. It adds no behaviour of its own, so all model and view
 * handling comes from BasePresenter.
 */
public class SubWaterPresenter extends BasePresenter<SubWaterModel, SubWaterView> {
    RxErrorHandler errorHandler;
    f_2 appManager;
    Application application;
    c_2 imageLoader;

    public SubWaterPresenter(SubWaterModel model, SubWaterView rootView) {
        super(model, rootView);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
