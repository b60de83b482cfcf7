/*
 * Thin wrappers over android.util.Log that pass the tag and message on unchanged. debug, debug2
 * and log write at debug level; info, info2, printLog and infoWithTag write at info level.
 */
package com.velvovan.imgOutWater.app.utils;

import android.util.Log;

/**
 * Writes the app's log lines to logcat under the caller's tag.
 */
public class LogUtils {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug2(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info2(String tag, String message) {
        Log.i(tag, message);
    }

    public static void printLog(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void infoWithTag(String tag, String message) {
        Log.i(tag, message);
    }
}
