package com.hjq.umeng;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics client (not served): analytics is not rebuilt, so both calls
 * do nothing.
 */
public final class a {
    private a() {
    }

    /** Pre-init: nothing to do. */
    public static void b(Context context) {
    }

    /** Init: nothing to do. */
    public static void a(Context context) {
    }
}
