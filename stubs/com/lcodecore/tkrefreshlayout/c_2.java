package com.lcodecore.tkrefreshlayout;

/**
 * Stand-in for TwinklingRefreshLayout's end-of-animation listener (not served): the header calls
 * {@link #a()} when its finishing animation is over, and the layout then hides the header.
 */
public interface c_2 {
    void a();
}
