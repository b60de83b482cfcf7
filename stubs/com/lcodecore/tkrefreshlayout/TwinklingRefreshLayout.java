package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for TwinklingRefreshLayout (not served): a FrameLayout around one content view. A
 * pull-down at the top of the content moves the content down and shows the header above it; let go
 * past the header height, it starts refreshing and calls the listener. Load-more is not made.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private final float headHeight;
    private final float maxHeadHeight;
    private final int touchSlop;
    private b header;
    private RefreshListenerAdapter listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float offset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(b header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        moveTo(offset);
    }

    /** Load-more is not made by this stand-in, so there is nothing to switch. */
    public void setEnableLoadmore(boolean enable) {
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /** Ends the refresh (the app's timeouts call it). */
    public void b() {
        finishRefreshing();
    }

    /** Ends the refresh (called when the data has come). */
    public void d() {
        finishRefreshing();
    }

    private void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (header == null) {
            hideHeader();
        } else {
            header.a(this::hideHeader);
        }
    }

    private void hideHeader() {
        moveTo(0);
        if (header != null) {
            header.reset();
        }
        if (listener != null) {
            listener.b();
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                return child;
            }
        }
        return null;
    }

    private boolean pastSlop(MotionEvent ev) {
        View content = content();
        return ev.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && pastSlop(ev)) {
            dragging = true;
            pull(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging |= pastSlop(ev);
                if (dragging) {
                    pull(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        pull(ev);
                    }
                    release();
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** The header follows the finger, up to the largest pull. */
    private void pull(MotionEvent ev) {
        moveTo(Math.max(0, Math.min(ev.getY() - downY, maxHeadHeight)));
        if (header != null) {
            header.a(offset / headHeight, maxHeadHeight, headHeight);
        }
    }

    private void release() {
        boolean start = offset >= headHeight;
        if (header != null) {
            header.b(offset / headHeight, maxHeadHeight, headHeight);
        }
        moveTo(start ? headHeight : 0);
        if (!start) {
            if (header != null) {
                header.reset();
            }
            return;
        }
        refreshing = true;
        if (header != null) {
            header.b(1, maxHeadHeight, headHeight);
            header.a(maxHeadHeight, headHeight);
        }
        if (listener != null) {
            listener.b(this);
        }
    }

    /**
     * Every move in this stub is immediate, with no animation, whereas TwinklingRefreshLayout
     * animates the header and content back after a release and after a refresh ends.
     */
    private void moveTo(float y) {
        offset = y;
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        if (header != null) {
            header.getView().setTranslationY(y - headHeight);
        }
    }
}
