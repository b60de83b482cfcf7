package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCaseActivity;

/**
 * Member-injection entry point for VideoCaseActivity.
 */
public interface VideoCaseInjector {
    void inject(VideoCaseActivity activity);
}
