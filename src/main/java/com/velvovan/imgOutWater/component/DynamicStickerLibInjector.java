/*
 * Declares the single injection entry point for a DynamicStickerLibActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.DynamicStickerLibActivity;

public interface DynamicStickerLibInjector {
    void inject(DynamicStickerLibActivity activity);
}
