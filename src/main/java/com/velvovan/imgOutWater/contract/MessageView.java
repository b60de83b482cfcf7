/*
 * An IView contract taking a message string for showSubtitleImage, plus an Activity accessor.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    void showSubtitleImage(String msg);
    Activity getActivity();
}
