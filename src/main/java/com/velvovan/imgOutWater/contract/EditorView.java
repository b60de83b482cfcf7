package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * Editor screen contract. Each show method takes the DefaultAdapter to display; hideAllPanels
 * clears every secondary panel in one call.
 */
public interface EditorView extends IView {

    /**
     * Host activity for the editor, needed by callers that only hold this view.
     */
    Activity getActivity();

    /**
     * Show a message.
     */
    void showToast(String message);

    /**
     * 显示 底部功能条
     */
    void showPanel(DefaultAdapter bottomSubFunPanel);

    /**
     * 隐藏所有的 (二级) Bottom Panel
     */
    void hideAllPanels();


    /**
     * *  首页-图片编辑 => 滤镜
     */
    void showFilterPanel(DefaultAdapter filterPanel);

    /**
     * *  首页-图片编辑 => 文字
     */
    void showTextPanel(DefaultAdapter textPanel);

    /**
     * *  首页-图片编辑 => 贴纸
     */
    void showStickerPanel(DefaultAdapter stickerPanel);

    /**
     * *  首页-图片编辑 => 画笔
     */
    void showBrushPanel(DefaultAdapter brushPanel);

    /**
     * *  首页-图片编辑 => 边框
     */
    void showFramePanel(DefaultAdapter framePanel);
}
