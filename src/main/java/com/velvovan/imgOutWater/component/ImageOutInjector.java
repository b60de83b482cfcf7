/*
 * Declares the one injection method for ImageOutActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageOutActivity;

public interface ImageOutInjector {
    void inject(ImageOutActivity activity);
}
