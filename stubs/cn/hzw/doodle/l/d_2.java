package cn.hzw.doodle.l;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for Doodle's IDoodlePen (not served): each stroke gets a copy of the pen, which may
 * adjust the stroke's paint; the pen may also draw helpers over the doodle.
 */
public interface d_2 {
    /** drawHelpers: called after the picture is drawn, in picture coordinates. */
    void a(Canvas canvas, a doodle);

    /** config: adjusts the paint of a stroke as it starts. */
    void a(c_2 item, Paint paint);

    d_2 copy();
}
