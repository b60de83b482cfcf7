package com.velvovan.imgOutWater.app.utils;

import android.app.Application;
import android.widget.Toast;

/**
 * Shows short toasts from anywhere, through the application set at start-up.
 */
public class ToastUtils {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static void showToast(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(application.getString(resId));
    }
}
