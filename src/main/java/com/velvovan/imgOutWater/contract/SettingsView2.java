package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.c_2;

/**
 * Adds only host Activity access to the base view contract.
 */
public interface SettingsView2 extends c_2 {
    Activity getActivity();
}
