/*
 * Declares the single injection entry point for a SettingActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.SettingActivity;

public interface SettingInjector {
    void inject(SettingActivity settingActivity);
}
