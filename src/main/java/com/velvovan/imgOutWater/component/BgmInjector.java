/*
 * Declares the single injection entry point for a BgmActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.BgmActivity;

public interface BgmInjector {
    void inject(BgmActivity activity);
}
