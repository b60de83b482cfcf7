package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.l.a;

/**
 * Stand-in for Doodle's IDoodleListener (not served).
 */
public interface k {
    /** onReady: the view has its size; the doodle's unit size is known from now on. */
    void a(a doodle);

    /** onSaved: the picture with the strokes; the callback refreshes the view. */
    void a(a doodle, Bitmap doodleBitmap, Runnable callback);
}
