/*
 * Declares one inject hook that takes a RegisterActivity to fill.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.RegisterActivity;

public interface RegisterInjector {
    void inject(RegisterActivity activity);
}
