/*
 * Contract through which a component supplies dependencies into a SaveVideoActivity instance.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveVideoActivity;

public interface SaveVideoActivityInjector {
    void inject(SaveVideoActivity activity);
}
