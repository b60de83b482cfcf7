package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.c_2;

public interface ShareView extends c_2 {

    Activity getActivity();

    /**
     * Takes no data; the view refreshes its share state on its own.
     */
    void refreshShare();
}
