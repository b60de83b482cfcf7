/*
 * Contract through which a component supplies dependencies into a SaveImageActivity instance.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.image.SaveImageActivity;

public interface SaveImageActivityInjector {
    void inject(SaveImageActivity activity);
}
