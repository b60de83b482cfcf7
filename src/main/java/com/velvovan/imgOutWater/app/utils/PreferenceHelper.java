/*
 * Wraps one app-private SharedPreferences file chosen by name, reading single keys with a caller's
 * default and writing them one at a time. Writes go through apply, so they show in memory at once
 * and reach disk in the background.
 */
package com.velvovan.imgOutWater.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file, named by the caller.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context, String name) {
        // A name never written to reads as empty, so every get returns its default.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean2(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt2(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putBoolean2(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt2(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Throws ClassCastException when the key holds a value that is not a string.
     */
    public String getString2(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString2(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
