/*
 * An IView contract that takes two DefaultAdapter instances through separate bind methods, and
 * exposes hideViewR0, showEmptyView and an Activity accessor.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

public interface ActivityViewR0 extends IView {
    Activity getActivity();
    void hideViewR0();
    void bindPresenterM(DefaultAdapter presenter);
    void bindPresenterQ(DefaultAdapter presenterQ);
    void showEmptyView();
}
