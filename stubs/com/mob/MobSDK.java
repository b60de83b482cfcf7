package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK (not served): the sign-in service is not rebuilt, so there is nothing to
 * set up and no consent to send.
 */
public final class MobSDK {
    private MobSDK() {
    }

    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
