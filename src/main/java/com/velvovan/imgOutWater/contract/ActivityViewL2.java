package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.IView;

/**
 * Binds one f_2 presenter and exposes its host Activity.
 */
public interface ActivityViewL2 extends IView {
    Activity getActivity();
    void bindPresenterL2(f_2 presenter);
}
