/*
 * Single-line TextView that listens to its own touches and passes finger-down and finger-up to an
 * optional SubtitleTouchListener set with setSubtitleOnTouchListener.
 */
package com.velvovan.imgOutWater.app.subtitle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SubtitleTextView extends TextView implements View.OnTouchListener {
    private Context context;
    private SubtitleTouchListener touchListener;

    public SubtitleTextView(Context context) {
        this(context, null);
    }

    public SubtitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setSingleLine(true);
        // A view holds only one OnTouchListener, so an outside setOnTouchListener call would
        // replace this forwarding.
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    touchListener.onTouchUp();
                }
                break;
        }
        // Returning true for every action consumes the gesture, so the UP event reaches this view,
        // but onTouchEvent is bypassed and click or long-click listeners on this view never fire.
        return true;
    }

    public void setSubtitleOnTouchListener(SubtitleTouchListener listener) {
        touchListener = listener;
    }
}
