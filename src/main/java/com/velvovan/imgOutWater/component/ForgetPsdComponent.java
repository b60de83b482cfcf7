/*
 * Declares the one method that injects dependencies into a ForgetPsdActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.ForgetPsdActivity;

public interface ForgetPsdComponent {
    void inject(ForgetPsdActivity activity);
}
