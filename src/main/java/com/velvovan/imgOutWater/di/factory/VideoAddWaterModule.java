/*
 * Holds the EditorView passed to the constructor and returns it from getView. bindModel returns
 * the given VideoAddWaterModel, typed as StickerModel, so a factory can supply it under that
 * interface.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EditorView;
import com.velvovan.imgOutWater.contract.StickerModel;
import com.velvovan.imgOutWater.mvp.model.VideoAddWaterModel;

public class VideoAddWaterModule {
    private EditorView view;

    public VideoAddWaterModule(EditorView view) {

        this.view = view;
    }

    StickerModel bindModel(VideoAddWaterModel model) {
        return model;
    }

    EditorView getView() {
        return view;
    }
}
