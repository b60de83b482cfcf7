package com.zhy.autolayout.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLayoutInfo;

/**
 * Stand-in for AutoLayout's helper (not served): the app's screens are laid out in dp, not in
 * design pixels, so there is nothing to scale: the info read from a child's attributes is empty and
 * adjustChildren leaves every child's size as laid out.
 */
public class AutoLayoutHelper {
    public AutoLayoutHelper(ViewGroup host) {
    }

    /** Leaves the children of the host as they are laid out (dp sizes need no scaling). */
    public void adjustChildren() {
    }

    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        return new AutoLayoutInfo();
    }

    /** Layout params that carry a child's AutoLayoutInfo. */
    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }
}
