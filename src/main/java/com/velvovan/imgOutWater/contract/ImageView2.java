package com.velvovan.imgOutWater.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * Replaces the picture, sets the brush colour and shows the frame and brush-colour lists.
 */
public interface ImageView2 extends IView {
    void replaceImage(Bitmap bitmap);
    void setBrushColor(int color);
    void setFrameAdapter(DefaultAdapter adapter);
    void setBrushColorAdapter(DefaultAdapter adapter);
    Activity getActivity();
}
