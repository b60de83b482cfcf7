package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.IView;

/**
 * A progress view that can attach and detach an f_2 presenter.
 */
public interface PresenterView extends IView {
    void showProgress();
    void attachPresenter(f_2 presenter);
    void hideProgress();
    Activity getActivity();
    void detachPresenter(f_2 presenter);
}
