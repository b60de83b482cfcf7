package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a ShareSDK sign-in platform (not served): sign-in is not rebuilt, so asking for the
 * user answers onError ("not available") later on the main thread, and the app's error path runs.
 */
public class Platform {
    private static final int ACTION_USER_INFOR = 8;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** No account is stored, so there is none to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    /** There is no platform client to sign in through, so the choice has no effect. */
    public void SSOSetting(boolean disableSSO) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Asks for the user: answers that sign-in through this platform is not available. */
    public void showUser(String account) {
        PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onError(this, ACTION_USER_INFOR,
                    new Throwable("Sign-in with " + name + " is not available")));
        }
    }

    public PlatformDb getDb() {
        return db;
    }
}
