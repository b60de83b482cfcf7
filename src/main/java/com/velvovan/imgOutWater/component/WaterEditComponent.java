package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.WaterEditActivity;

/**
 * Declares the single injection entry point for WaterEditActivity.
 */
public interface WaterEditComponent {
    void inject(WaterEditActivity activity);
}
