package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Stand-in for Doodle's DoodleTouchDetector (not served): turns one-finger touches into scroll
 * calls on the gesture listener; a second finger ends the stroke.
 */
public class j {
    private final d_2 listener;
    private boolean scrolling;

    public j(Context context, d_2 listener) {
        this.listener = listener;
    }

    boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrolling = true;
                listener.onScrollBegin(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrolling) {
                    listener.onScroll(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                break;
            default:
                break;
        }
        return true;
    }
}
