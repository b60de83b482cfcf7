/*
 * View contract exposing the screen's Activity and Context, and receiving a Bitmap to show or a
 * switch to its content.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;

public interface BitmapView extends IView {

    Activity getActivity();

    Context getContext();

    void showBitmap(Bitmap bitmap);

    void showContent();
}
