/*
 * View contract that exposes its Activity, takes a DefaultAdapter to show as the effect panel, and
 * applies a chosen PhotoFilter.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterView extends IView {

    Activity getActivity();

    /**
     * Show the effect panel.
     */
    void showEffectPanel(DefaultAdapter effectPanel);

    void applyFilter(PhotoFilter photoFilter);
}
