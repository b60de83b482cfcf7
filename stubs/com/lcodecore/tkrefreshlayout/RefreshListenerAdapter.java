package com.lcodecore.tkrefreshlayout;

/**
 * Stand-in for TwinklingRefreshLayout's listener adapter (not served): the methods do nothing
 * until overridden.
 */
public abstract class RefreshListenerAdapter {
    /** Called with the layout when a pull-down is let go past the header height (on refresh). */
    public void b(TwinklingRefreshLayout refreshLayout) {
    }

    /** Called when a refresh has ended and the header is hidden (on finish refresh). */
    public void b() {
    }
}
