package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

/**
 * Stand-in for PictureSelector 2.x's long-image source (not served): holds the bitmap to show.
 */
public final class e_2 {
    final Bitmap bitmap;

    private e_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static e_2 a(Bitmap bitmap) {
        return new e_2(bitmap);
    }
}
