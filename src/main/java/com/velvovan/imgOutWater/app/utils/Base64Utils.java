/*
 * Decodes Base64 text into bytes with Android's default flags.
 */
package com.velvovan.imgOutWater.app.utils;

import android.util.Base64;

/**
 * Base64 text to bytes.
 */
public class Base64Utils {
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
