package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for MultiStateView 1.x (not served): a FrameLayout that holds a content, an error, an
 * empty and a loading view and shows only the one for the current state. The content view is the
 * XML child; the other three are inflated from the layouts named by the app:msv_errorView,
 * app:msv_emptyView and app:msv_loadingView attributes (app:msv_viewState sets the first state).
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final View[] stateViews = new View[4];
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            inflateState(attrs, "msv_errorView", VIEW_STATE_ERROR);
            inflateState(attrs, "msv_emptyView", VIEW_STATE_EMPTY);
            inflateState(attrs, "msv_loadingView", VIEW_STATE_LOADING);
            viewState = attrs.getAttributeIntValue(APP_NS, "msv_viewState", VIEW_STATE_CONTENT);
        }
        showState();
    }

    private void inflateState(AttributeSet attrs, String name, int state) {
        int layout = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (layout != 0) {
            View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
            stateViews[state] = view;
            addView(view);
        }
    }

    /** The first child that is not one of the state layouts is the content view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        boolean stateView = child == stateViews[VIEW_STATE_ERROR] || child == stateViews[VIEW_STATE_EMPTY]
                || child == stateViews[VIEW_STATE_LOADING];
        if (!stateView && stateViews[VIEW_STATE_CONTENT] == null) {
            stateViews[VIEW_STATE_CONTENT] = child;
        }
        showState();
    }

    /** Shows the view of the given state (VIEW_STATE_*) and hides the others. */
    public void setViewState(int state) {
        viewState = state;
        showState();
    }

    private void showState() {
        for (int i = 0; i < stateViews.length; i++) {
            if (stateViews[i] != null) {
                stateViews[i].setVisibility(i == viewState ? View.VISIBLE : View.GONE);
            }
        }
    }
}
