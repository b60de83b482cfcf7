/*
 * An IView contract adding refreshContentF1 and an accessor returning an Activity.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityViewF1 extends IView {
    void refreshContentF1();
    Activity getActivity();
}
