package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.IView;

/**
 * Binds presenters M and Q through separate calls and can hide itself.
 */
public interface ActivityViewR0 extends IView {
    Activity getActivity();
    void hideViewR0();
    void bindPresenterM(f_2 presenter);
    void bindPresenterQ(f_2 presenterQ);
}
