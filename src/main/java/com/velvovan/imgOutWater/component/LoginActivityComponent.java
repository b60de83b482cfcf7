/*
 * Declares a single injection entry point for LoginActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.LoginActivity;

public interface LoginActivityComponent {
    void inject(LoginActivity activity);
}
