/*
 * An IView contract with a refreshContent hook and an Activity accessor.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityViewD1 extends IView {
    void refreshContent();
    Activity getActivity();
}
