package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.c_2;

/**
 * Editor screen contract. Each show method takes the f_2 instance to display; hideAllPanels clears
 * every secondary panel in one call.
 */
public interface EditorView extends c_2 {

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
    void showPanel(f_2 bottomSubFunPanel);

    /**
     * 隐藏所有的 (二级) Bottom Panel
     */
    void hideAllPanels();


    /**
     * *  首页-图片编辑 => 滤镜
     */
    void showFilterPanel(f_2 filterPanel);

    /**
     * *  首页-图片编辑 => 文字
     */
    void showTextPanel(f_2 textPanel);

    /**
     * *  首页-图片编辑 => 贴纸
     */
    void showStickerPanel(f_2 stickerPanel);

    /**
     * *  首页-图片编辑 => 画笔
     */
    void showBrushPanel(f_2 brushPanel);

    /**
     * *  首页-图片编辑 => 边框
     */
    void showFramePanel(f_2 framePanel);
}
