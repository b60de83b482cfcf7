/*
 * Contract with a single inject method taking an ImageDetailActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.ImageDetailActivity;

public interface ImageDetailInjector {
    void inject(ImageDetailActivity activity);
}
