/*
 * Contract with a single inject method taking a VideoCupActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCupActivity;

public interface VideoCupInjector {
    void inject(VideoCupActivity act);
}
