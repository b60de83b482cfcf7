/*
 * Declares a single inject method taking the VideoUpendActivity to fill.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoUpendActivity;

public interface VideoUpendComponent {
    void inject(VideoUpendActivity activity);

}
