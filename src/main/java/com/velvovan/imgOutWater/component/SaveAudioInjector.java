/*
 * Declares one inject hook that takes a SaveAudioActivity to fill.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveAudioActivity;

public interface SaveAudioInjector {
    void inject(SaveAudioActivity activity);
}
