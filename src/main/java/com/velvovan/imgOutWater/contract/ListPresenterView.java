package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * Shows the empty and error states; takes the list's adapter.
 */
public interface ListPresenterView extends IView {
    void showEmpty();
    void setAdapter(DefaultAdapter adapter);
    void showError();
    Activity getActivity();
}
