package cn.hzw.doodle;

import android.view.MotionEvent;

/**
 * Stand-in for Doodle's DoodleOnTouchGestureListener (not served): a one-finger scroll draws a
 * stroke on the doodle view. Items are not selectable, so the selection listener is not used.
 */
public class d_2 {
    private final DoodleView view;

    public d_2(DoodleView doodleView, Object selectionListener) {
        view = doodleView;
    }

    void onScrollBegin(MotionEvent event) {
        view.beginStroke(event.getX(), event.getY());
    }

    void onScroll(MotionEvent event) {
        view.strokeTo(event.getX(), event.getY());
    }
}
