/*
 * Declares a single injection method for a VideoSubtitleActivity instance.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoSubtitleActivity;

public interface VideoSubtitleComponent {

    void inject(VideoSubtitleActivity activity);
}
