package com.velvovan.imgOutWater.app.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short toasts from anywhere, through the application set at start-up.
 */
public class ToastUtils {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    /** From a thread without a looper (an editor's callback), the toast is posted to the main thread. */
    public static void showToast(CharSequence text) {
        if (Looper.myLooper() == null) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(text));
            return;
        }
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(application.getString(resId));
    }
}
