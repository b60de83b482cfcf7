package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for MVPArms' Glide loading strategy.
 */
public class d_2 {
    public void loadImage(Context context, ImageConfigImpl config) {
        // Nothing is checked here, while MVPArms' Glide strategy first checks that the context,
        // the config and the view are not null.
        Glide.with(context).load(config.url).into(config.imageView);
    }

    public void clear(Context context, ImageConfigImpl config) {
        if (config.imageView != null) {
            Glide.with(context).clear(config.imageView);
        }
        if (config.imageViews != null) {
            for (ImageView view : config.imageViews) {
                Glide.with(context).clear(view);
            }
        }
    }
}
