package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * Shows the platform list through its adapter and the extracted video.
 */
public interface ActivityViewD2 extends IView {
    void setAdapter(DefaultAdapter adapter);
    Activity getActivity();
    void showVideo();
}
