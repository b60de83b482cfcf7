package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * A progress view that can attach and detach a DefaultAdapter.
 */
public interface PresenterView extends IView {
    void showEmpty();
    void attachPresenter(DefaultAdapter presenter);
    void showError();
    Activity getActivity();
    void detachPresenter(DefaultAdapter presenter);
}
