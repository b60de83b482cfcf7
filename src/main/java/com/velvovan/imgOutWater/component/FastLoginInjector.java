/*
 * Declares the single injection entry point for a FastLoginActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity;

public interface FastLoginInjector {
    void inject(FastLoginActivity activity);
}
