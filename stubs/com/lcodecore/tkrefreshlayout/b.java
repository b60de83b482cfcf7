package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * Stand-in for TwinklingRefreshLayout's header interface (not served): the layout shows
 * {@link #getView()} above its content and calls the other methods as a pull goes on.
 */
public interface b {
    View getView();

    /** The finger pulls down; fraction is the pull over the header height. */
    void a(float fraction, float maxHeadHeight, float headHeight);

    /** The finger has let go and the header goes back to its resting place. */
    void b(float fraction, float maxHeadHeight, float headHeight);

    /** Refreshing starts. */
    void a(float maxHeadHeight, float headHeight);

    /** Refreshing ends; the header calls listener.a() when it may be hidden. */
    void a(c_2 listener);

    /** The header is hidden again. */
    void reset();
}
