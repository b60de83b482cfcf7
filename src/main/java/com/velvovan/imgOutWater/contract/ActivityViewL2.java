package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * Binds one DefaultAdapter presenter and exposes its host Activity.
 */
public interface ActivityViewL2 extends IView {
    Activity getActivity();
    void setAdapter(DefaultAdapter presenter);
}
