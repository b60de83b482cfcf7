/*
 * Declares the one injection method for VideoExtractExplainActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoExtractExplainActivity;

public interface VideoExtractExplainInjector {
    void inject(VideoExtractExplainActivity activity);
}
