package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Stand-in for MVPArms' image request: a URL and the views it goes into.
 */
public class ImageConfigImpl {
    /**
     * Only the URL and the views are kept, whereas MVPArms' request also carries placeholder,
     * error, cache and transformation options.
     */
    final String url;
    final ImageView imageView;
    final ImageView[] imageViews;

    private ImageConfigImpl(Builder builder) {
        url = builder.url;
        imageView = builder.imageView;
        imageViews = builder.imageViews;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private ImageView[] imageViews;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
