package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for PictureSelector 2.x SubsamplingScaleImageView (not served): a plain ImageView that
 * shows the bitmap given to {@link #a}; the zoom and pan settings are only kept.
 */
public class SubsamplingScaleImageView extends ImageView {
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ZOOM_FOCUS_CENTER = 2;
    public static final int ORIENTATION_0 = 0;

    boolean quickScaleEnabled;
    boolean zoomEnabled;
    boolean panEnabled;
    int doubleTapZoomDuration;
    int minimumScaleType;
    int doubleTapZoomDpi;
    ImageViewState state;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public void setQuickScaleEnabled(boolean enabled) {
        quickScaleEnabled = enabled;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setPanEnabled(boolean enabled) {
        panEnabled = enabled;
    }

    public void setDoubleTapZoomDuration(int millis) {
        doubleTapZoomDuration = millis;
    }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        doubleTapZoomDpi = dpi;
    }

    /** Shows the source's bitmap, keeping the start state. */
    public void a(e_2 source, ImageViewState state) {
        this.state = state;
        setImageBitmap(source.bitmap);
    }
}
