/*
 * Declares one method that injects dependencies into a VideoSpeedChangeActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoSpeedChangeActivity;

public interface VideoSpeedChangeComponent {

    void inject(VideoSpeedChangeActivity activity);
}
