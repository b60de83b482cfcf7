/*
 * View contract whose only added member returns the hosting Activity.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface HostView extends IView {

    Activity getActivity();

}
