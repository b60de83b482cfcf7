/*
 * Declares the one injection method for VideoExtractActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoExtractActivity;

public interface VideoExtractInjector {
    void inject(VideoExtractActivity activity);
}
