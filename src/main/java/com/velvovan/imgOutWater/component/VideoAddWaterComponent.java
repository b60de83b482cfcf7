/*
 * Declares the one method that injects dependencies into a VideoAddWaterActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAddWaterActivity;

public interface VideoAddWaterComponent {
    void inject(VideoAddWaterActivity activity);
}
