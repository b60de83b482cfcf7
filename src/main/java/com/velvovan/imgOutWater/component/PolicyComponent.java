/*
 * Declares a single inject method that takes a PolicyActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.PolicyActivity;

public interface PolicyComponent {

    void inject(PolicyActivity activity);
}
