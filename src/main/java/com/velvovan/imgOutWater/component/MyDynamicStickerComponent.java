/*
 * Declares a single injection method for a MyDynamicStickerActivity instance.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.MyDynamicStickerActivity;

public interface MyDynamicStickerComponent {
    void inject(MyDynamicStickerActivity activity);
}
