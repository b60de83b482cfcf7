package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.IView;

/**
 * Binds an f_2 presenter and can dismiss its loading state.
 */
public interface ActivityViewD2 extends IView {
    void bindPresenter(f_2 presenter);
    Activity getActivity();
    void dismissLoading();
}
