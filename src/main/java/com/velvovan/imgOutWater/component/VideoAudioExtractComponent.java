/*
 * Declares the contract for injecting dependencies into a VideoAudioExtractActivity instance.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAudioExtractActivity;

public interface VideoAudioExtractComponent {
    void inject(VideoAudioExtractActivity activity);
}
