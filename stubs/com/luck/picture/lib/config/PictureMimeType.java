package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x PictureMimeType (not served): the mime type ints that choose
 * between images and videos in the picker.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** Images. */
    public static int e() {
        return 1;
    }

    /** Videos. */
    public static int g() {
        return 2;
    }
}
