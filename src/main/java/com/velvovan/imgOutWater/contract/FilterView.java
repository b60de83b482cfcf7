package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.c_2;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterView extends c_2 {

    Activity getActivity();

    /**
     * Show the effect panel.
     */
    void showEffectPanel(f_2 effectPanel);

    /**
     * Takes the photo editor library's PhotoFilter type directly, which ties this contract to that
     * library.
     */
    void applyFilter(PhotoFilter photoFilter);
}
