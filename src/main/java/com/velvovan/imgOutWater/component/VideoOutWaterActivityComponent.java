/*
 * Declares a single injection entry point for VideoOutWaterActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoOutWaterActivity;

public interface VideoOutWaterActivityComponent {
    void inject(VideoOutWaterActivity activity);
}
