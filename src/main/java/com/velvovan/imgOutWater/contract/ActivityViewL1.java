/*
 * An IView contract that adds only an accessor returning an Activity.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityViewL1 extends IView {
    Activity getActivity();
}
