/*
 * Logs each activity lifecycle step the framework reports, at info level through LogUtils.info2,
 * tagged with the activity's simple class name and labelled with the step. The framework calls
 * these hooks for every activity of an Application that registers this object.
 */
package com.velvovan.imgOutWater.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.velvovan.imgOutWater.app.utils.LogUtils;

/**
 * The app's activity callbacks, run for every screen beside the framework's: each lifecycle step
 * goes to the log under the screen's name.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The simple name drops the package, so activities of the same class name in different
        // packages share one tag.
        LogUtils.info2(activity.getClass().getSimpleName(), "onCreate");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.info2(activity.getClass().getSimpleName(), "onStart");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.info2(activity.getClass().getSimpleName(), "onResume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.info2(activity.getClass().getSimpleName(), "onPause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.info2(activity.getClass().getSimpleName(), "onStop");
    }

    /**
     * Left empty: saving state writes no log line, unlike the other six steps.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.info2(activity.getClass().getSimpleName(), "onDestroy");
    }
}
