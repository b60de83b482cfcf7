package com.luck.picture.lib.w0;

/**
 * Stand-in for PictureSelector 2.x's media helpers (not served).
 */
public final class h {
    private h() {
    }

    /** Whether a picture is a long image: more than three times as high as it is wide. */
    public static boolean a(int width, int height) {
        return height > width * 3;
    }
}
