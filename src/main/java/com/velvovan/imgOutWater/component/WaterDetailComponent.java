/*
 * Declares a single inject method taking the WaterDetailActivity to fill.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.WaterDetailActivity;

public interface WaterDetailComponent {
    void inject(WaterDetailActivity activity);

}
