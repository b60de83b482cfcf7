/*
 * Contract through which a component supplies dependencies into an AboutActivity instance.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.AboutActivity;

public interface AboutActivityInjector {
    void inject(AboutActivity activity);
}
