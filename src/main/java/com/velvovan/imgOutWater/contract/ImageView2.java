package com.velvovan.imgOutWater.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.IView;

/**
 * Shows a bitmap and tracks an index. Its two presenters are bound separately.
 */
public interface ImageView2 extends IView {
    void showBitmap(Bitmap bitmap);
    void setCurrentIndex(int index);
    void bindPresenterD(f_2 presenterD);
    void bindPresenterF(f_2 presenterF);
    Activity getActivity();
}
