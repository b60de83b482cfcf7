package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.IView;

/**
 * Binds one f_2 presenter and hides progress through hideProgressP0.
 */
public interface ProgressView extends IView {


    void bindProgressPresenter(f_2 presenter);

    Activity getActivity();
    void hideProgressP0();

}
