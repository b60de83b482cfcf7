package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.IView;

/**
 * Loading is shown and hidden through separate N0 calls; binds one presenter.
 */
public interface ListPresenterView extends IView {
    void showLoadingN0();
    void bindPresenterN0(f_2 presenter);
    void hideLoadingN0();
    Activity getActivity();
}
