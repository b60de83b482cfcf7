package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.http.imageloader.glide.d_2;

/**
 * Stand-in for MVPArms' image loader: b loads a request's URL into its view, a clears its views.
 */
public final class ImageLoader {
    private final d_2 strategy;

    public ImageLoader(d_2 strategy) {
        this.strategy = strategy;
    }

    public void b(Context context, ImageConfigImpl config) {
        strategy.loadImage(context, config);
    }

    public void a(Context context, ImageConfigImpl config) {
        strategy.clear(context, config);
    }
}
