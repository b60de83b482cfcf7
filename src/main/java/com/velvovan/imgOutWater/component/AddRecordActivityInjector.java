/*
 * Contract through which a component supplies dependencies into an AddRecordActivity instance.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.AddRecordActivity;

public interface AddRecordActivityInjector {
    void inject(AddRecordActivity activity);
}
