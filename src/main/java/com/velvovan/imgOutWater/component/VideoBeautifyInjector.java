/*
 * Declares the single method a component implements to supply VideoBeautifyActivity's
 * dependencies.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoBeautifyActivity;

/**
 * Member-injection entry point for VideoBeautifyActivity.
 */
public interface VideoBeautifyInjector {
    void inject(VideoBeautifyActivity activity);
}
