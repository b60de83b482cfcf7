package com.zhy.autolayout;

/**
 * Stand-in for AutoLayout's per-view size info (not served): the app's screens are laid out in dp,
 * so there is no design-size attribute to scale and this holds none.
 */
public class AutoLayoutInfo {
}
