/*
 * Declares the one method that injects dependencies into a VideoAddShapeActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAddShapeActivity;

public interface VideoAddShapeComponent {
    void inject(VideoAddShapeActivity activity);
}
