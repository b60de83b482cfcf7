package com.velvovan.imgOutWater.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.c_2;

/**
 * Crop screen contract. Preview, progress and result are pushed as separate calls, and each
 * sub-panel arrives as an f_2 instance.
 */
public interface CropView extends c_2 {

    /**
     * Returns the Activity.
     *
     * @return the activity
     */
    Activity getActivity();

    /**
     * Notify the user of a newly available bitmap.
     *
     * @param bitmap the updated bitmap
     */
    void showPreviewBitmap(Bitmap bitmap);

    /**
     * *  显示裁剪过的图片 to 贴纸上
     */
    void showCroppedImage(Bitmap bitmap);

    /**
     * 显示进度条
     */
    void setProgress(int progress);

    /**
     * 显示结果
     */
    void showResultBitmap(Bitmap resultBitmap);

    /**
     * Show the zoom panel.
     */
    void showZoomPanel(f_2 zoomPanel);

    /**
    * 设置 裁剪是否可用
    */
    void setCropEnabled(boolean enabled);

    /**
     * 显示裁剪的比例界面
     */
    void showRatioPanel(f_2 ratioPanel);

    /**
     * 显示旋转的界面
     */
    void showRotatePanel(f_2 rotatePanel);

    /**
     * The flip, decor and edit panels follow the same pattern as the panels above.
     */
    void showFlipPanel(f_2 cropFlipPanel);

    void showDecorPanel(f_2 decorPanel);

    void showEditPanel(f_2 editPanel);
}
