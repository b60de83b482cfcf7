/*
 * Declares the single injection entry point for a StickerDetailActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.fodder.StickerDetailActivity;

public interface StickerDetailInjector {
    void inject(StickerDetailActivity activity);
}
