package com.luck.picture.lib.o0;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.r0.e_2;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Stand-in for PictureSelector 2.x's image engine (not served): how the picker loads pictures
 * into its views.
 */
public interface b {
    /** Loads an animated GIF. */
    void a(Context context, String url, ImageView imageView);

    /** Loads a full picture into either the plain or the long-image view, reporting progress. */
    void a(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, e_2 callback);

    /** Loads a folder cover. */
    void b(Context context, String url, ImageView imageView);

    /** Loads a full picture. */
    void c(Context context, String url, ImageView imageView);

    /** Loads a grid thumbnail. */
    void d(Context context, String url, ImageView imageView);
}
