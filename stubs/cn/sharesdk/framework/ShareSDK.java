package cn.sharesdk.framework;

import android.app.Activity;

/**
 * Stand-in for ShareSDK (not served): hands out platforms whose sign-in answers "not available".
 */
public final class ShareSDK {
    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** No platform client is opened, so the activity is not needed. */
    public static void setActivity(Activity activity) {
    }
}
