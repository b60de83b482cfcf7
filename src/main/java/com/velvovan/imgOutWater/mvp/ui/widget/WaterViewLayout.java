package com.velvovan.imgOutWater.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over a video preview that holds the watermarks (WaterView) the user places.
 */
public class WaterViewLayout extends RelativeLayout {
    public WaterViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The watermarks in the layer, bottom first. */
    public List<WaterView> getWaterViewList() {
        List<WaterView> waterViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof WaterView) {
                waterViews.add((WaterView) getChildAt(i));
            }
        }
        return waterViews;
    }
}
