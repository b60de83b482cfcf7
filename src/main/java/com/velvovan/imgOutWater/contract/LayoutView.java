/*
 * A view contract that takes a DefaultAdapter, a list of Views with a list of
 * RelativeLayout.LayoutParams, and a base width and height with background and title Views. It
 * also declares a refresh hook and an Activity accessor.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface LayoutView extends IView {
    void setLayoutAdapter(DefaultAdapter adapter);
    void applyLayoutParams(List<View> views, List<RelativeLayout.LayoutParams> layoutParams);


    void placeViews(int baseWidth, int baseHeight, View bg, View title);

    Activity getActivity();

    void refreshLayout();
}
