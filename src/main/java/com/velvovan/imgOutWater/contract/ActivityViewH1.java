/*
 * An IView contract adding refreshContentH1 and an accessor returning an Activity.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityViewH1 extends IView {
    void refreshContentH1();
    Activity getActivity();
}
