package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * Binds one DefaultAdapter presenter and hides progress through hideProgressP0.
 */
public interface ProgressView extends IView {


    void bindProgressPresenter(DefaultAdapter presenter);

    Activity getActivity();
    void hideProgressP0();

    void showEmptyView();

}
