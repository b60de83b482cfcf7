/*
 * View contract whose only added member returns the screen's Activity.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface SettingsView2 extends IView {
    Activity getActivity();
}
