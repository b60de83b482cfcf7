/*
 * Declares one method that injects dependencies into a given MyWaterActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.MyWaterActivity;

public interface MyWaterComponent {
    void inject(MyWaterActivity activity);
}
