/*
 * An IView contract with a refreshView hook and an Activity accessor.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface LogoutView extends IView {
    void refreshView();
    Activity getActivity();
}
