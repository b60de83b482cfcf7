/*
 * A view contract that shows or hides a list, binds one DefaultAdapter, and returns an Activity.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

public interface ListView extends IView {
    void showList();
    void bindListPresenter(DefaultAdapter pagerListB);
    void hideList();
    Activity getActivity();
}
