package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageBeautifyActivity;

/**
 * Contract for a component that can inject an ImageBeautifyActivity.
 */
public interface ImageBeautifyInjector {
    void inject(ImageBeautifyActivity activity);
}
