package com.yalantis.ucrop.e;

import android.graphics.BitmapFactory;

/**
 * Stand-in for uCrop's BitmapLoadUtils (not served): the sample size for decoding a picture.
 */
public class a {
    /**
     * calculateInSampleSize: the smallest power of two that brings the bounds read into options
     * within reqWidth x reqHeight (1 when they fit already or are unknown).
     */
    public static int a(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        while (options.outWidth / sampleSize > reqWidth || options.outHeight / sampleSize > reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
