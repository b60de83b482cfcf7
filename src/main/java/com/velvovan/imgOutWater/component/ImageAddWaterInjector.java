package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageAddWaterActivity;

/**
 * Contract for a component that can inject an ImageAddWaterActivity.
 */
public interface ImageAddWaterInjector {
    void inject(ImageAddWaterActivity activity);
}
