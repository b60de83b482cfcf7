/*
 * Contract with a single inject method taking an ImageCaseActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageCaseActivity;

public interface ImageCaseInjector {
    void inject(ImageCaseActivity act);
}
