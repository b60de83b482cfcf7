package com.velvovan.imgOutWater.contract;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.jess.arms.mvp.c_2;

/**
 * Exposes both Activity and Context; showBitmap receives the image to display.
 */
public interface BitmapView extends c_2 {

    Activity getActivity();

    Context getContext();

    void showBitmap(Bitmap bitmap);
}
