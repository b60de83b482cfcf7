package com.velvovan.imgOutWater.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * Crop screen contract. Preview, progress and result are pushed as separate calls, and each
 * sub-panel arrives as a DefaultAdapter instance.
 */
public interface CropView extends IView {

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
     * 设置画笔颜色
     */
    void setBrushColor(int color);

    /**
     * 显示结果
     */
    void showResultBitmap(Bitmap resultBitmap);

    /**
     * Show the zoom panel.
     */
    void showZoomPanel(DefaultAdapter zoomPanel);

    /**
    * 设置 裁剪是否可用
    */
    void setCropEnabled(boolean enabled);

    /**
     * 显示裁剪的比例界面
     */
    void showRatioPanel(DefaultAdapter ratioPanel);

    /**
     * 显示旋转的界面
     */
    void showRotatePanel(DefaultAdapter rotatePanel);

    /**
     * The flip, decor and edit panels follow the same pattern as the panels above.
     */
    void showFlipPanel(DefaultAdapter cropFlipPanel);

    void showDecorPanel(DefaultAdapter decorPanel);

    void showEditPanel(DefaultAdapter editPanel);
}
