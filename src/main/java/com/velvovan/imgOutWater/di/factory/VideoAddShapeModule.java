/*
 * Stores a PagerView for getView and lets bindModel present a VideoAddShapeModel as EmptyModelK1.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PagerView;
import com.velvovan.imgOutWater.contract.EmptyModelK1;
import com.velvovan.imgOutWater.mvp.model.VideoAddShapeModel;

/**
 * Supplies the VideoAddShape view and binds VideoAddShapeModel as its model.
 */
public class VideoAddShapeModule {
    private PagerView view;

    public VideoAddShapeModule(PagerView view) {
        this.view = view;
    }

    /**
     * Identity upcast: the argument comes back as is, null included.
     */
    EmptyModelK1 bindModel(VideoAddShapeModel model) {
        return model;
    }

    PagerView getView() {
        return view;
    }
}
