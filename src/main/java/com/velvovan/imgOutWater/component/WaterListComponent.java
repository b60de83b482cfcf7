package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.WaterListActivity;

/**
 * Declares the single injection entry point for WaterListActivity.
 */
public interface WaterListComponent {
    void inject(WaterListActivity activity);
}
