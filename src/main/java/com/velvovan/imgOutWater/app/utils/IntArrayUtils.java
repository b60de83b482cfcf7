package com.velvovan.imgOutWater.app.utils;

/**
 * Checks on int arrays, such as permission results.
 */
public class IntArrayUtils {
    /** True when the array has entries and every one is 0 (for permission results: all granted). */
    public static boolean isAllZero(int[] values) {
        if (values == null || values.length == 0) {
            return false;
        }
        for (int value : values) {
            if (value != 0) {
                return false;
            }
        }
        return true;
    }
}
