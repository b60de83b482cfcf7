package com.jess.arms.d;

import timber.log.Timber;

/**
 * Stand-in for MVPArms' log switch: with true the framework's Timber logs go to logcat.
 */
public final class f_2 {
    private f_2() {
    }

    public static void a(boolean isDebug) {
        Timber.uprootAll();
        if (isDebug) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
