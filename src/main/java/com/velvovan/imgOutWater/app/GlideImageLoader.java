/*
 * Lets the banner load each item through Glide: the path can be any model Glide accepts, and
 * img_loading shows while loading and when the load fails.
 */
package com.velvovan.imgOutWater.app;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;
import com.velvovan.imgOutWater.R;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        RequestOptions options=new RequestOptions()
                .placeholder(R.mipmap.img_loading)
                .error(R.mipmap.img_loading);
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
