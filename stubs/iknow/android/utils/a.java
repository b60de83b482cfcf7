package iknow.android.utils;

import android.content.Context;

/**
 * Stand-in for iknow's BaseUtils (not served): keeps the application context for code that has
 * no context of its own.
 */
public final class a {
    private static Context context;

    private a() {
    }

    /** Init: keeps the application context, or the given one while there is none yet. */
    public static void a(Context context) {
        Context app = context.getApplicationContext();
        a.context = app != null ? app : context;
    }

    /** The context kept by {@link #a(Context)}. */
    public static Context a() {
        return context;
    }
}
