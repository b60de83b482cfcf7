/*
 * Declares a single inject method taking the MyWorkActivity to fill.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.MyWorkActivity;

public interface MyWorkComponent {
    void inject(MyWorkActivity activity);
}
