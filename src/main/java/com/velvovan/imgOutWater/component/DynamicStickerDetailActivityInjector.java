/*
 * Contract through which a component supplies dependencies into a DynamicStickerDetailActivity
 * instance.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.fodder.DynamicStickerDetailActivity;

public interface DynamicStickerDetailActivityInjector {
    void inject(DynamicStickerDetailActivity activity);
}
