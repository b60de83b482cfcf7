/*
 * Declares a single injection entry point for VideoPlayActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.VideoPlayActivity;

public interface VideoPlayActivityComponent {
    void inject(VideoPlayActivity activity);
}
