/*
 * Glide-backed implementation of b's loading methods: an animated GIF load, a bitmap load that
 * shows the result in either a plain ImageView or a SubsamplingScaleImageView, a small rounded
 * thumbnail, a plain full load and a 200x200 center-cropped thumbnail. getInstance creates one
 * shared instance on first use. The two-view method is the only one that reports to a listener and
 * changes view visibility; the others just hand a request to Glide with the given context.
 */
package com.velvovan.imgOutWater.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.o0.b;
import com.luck.picture.lib.r0.e_2;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.velvovan.imgOutWater.R;

public class GlidePictureLoader implements b {

    private static GlidePictureLoader instance;

    private GlidePictureLoader() {
    }

    /**
     * Creates the instance under the class lock only when it is still null after the lock is
     * taken.
     */
    public static GlidePictureLoader getInstance() {
        if (instance == null) {
            synchronized (GlidePictureLoader.class) {
                if (instance == null) {
                    instance = new GlidePictureLoader();
                }
            }

        }
        return instance;
    }


    /**
     * asGif decodes the URL as a GIF so its frames play in the ImageView.
     */
    @Override
    public void a(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }


    /**
     * The listener may be null. It gets a() when the load starts and b() both on failure and when
     * the bitmap arrives, so b() marks the end of the load either way.
     */
    @Override
    public void a(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, e_2 listener) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            listener.b();
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (listener != null) {
                            listener.a();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        if (listener != null) {
                            listener.b();
                        }
                        // A null bitmap leaves both views as they were.
                        if (resource != null) {
                            // h.a is given the bitmap's width and height; its result decides which
                            // view shows the image, and exactly one of the two views is left
                            // visible.
                            boolean eqLongImage = com.luck.picture.lib.w0.h.a(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // The large view gets quick scale, zoom and pan, a 100 ms
                                // double-tap zoom and a center-crop minimum scale.
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The bitmap is wrapped by e_2.a and shown with an initial
                                // ImageViewState of 0, point (0, 0) and ORIENTATION_0.
                                longImageView.a(com.luck.picture.lib.widget.longimage.e_2.a(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }


    /**
     * override(180, 180) with sizeMultiplier(0.5f) makes Glide aim for about 90x90 pixels,
     * center-cropped, with the picture placeholder shown until the bitmap is ready.
     */
    @Override
    public void b(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Replacing setResource means the bitmap is never set directly; it is
                        // wrapped in a drawable with 8-pixel rounded corners first.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8.0f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载原图
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */

    @Override
    public void c(Context context, String url, ImageView imageView) {
        // No size is given, so Glide sizes the image to the ImageView.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载 200x200 居中裁剪的缩略图
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */

    @Override
    public void d(Context context, String url, ImageView imageView) {
        // The placeholder stays in the view until the 200x200 image is ready.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

}
