/*
 * Contract with a single inject method taking a VideoCutSizeActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCutSizeActivity;

public interface VideoCutSizeInjector {
    void inject(VideoCutSizeActivity act);
}
