/*
 * Declares the one injection method for ImageMosaicActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageMosaicActivity;

public interface ImageMosaicInjector {
    void inject(ImageMosaicActivity activity);
}
