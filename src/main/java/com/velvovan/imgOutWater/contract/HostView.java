package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.c_2;

/**
 * Minimal view contract that adds only access to the host Activity.
 */
public interface HostView extends c_2 {

    Activity getActivity();

}
