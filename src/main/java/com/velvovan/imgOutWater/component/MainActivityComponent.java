/*
 * Declares a single injection entry point for MainActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;

public interface MainActivityComponent {
    void inject(MainActivity activity);
}
