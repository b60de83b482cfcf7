/*
 * Carries the GalleryView given at construction and offers bindModel to expose a VideoCaseModel as
 * ThemeModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.GalleryView;
import com.velvovan.imgOutWater.contract.ThemeModel;
import com.velvovan.imgOutWater.mvp.model.VideoCaseModel;

/**
 * Supplies the VideoCase view and binds VideoCaseModel as its model.
 */
public class VideoCaseModule {
    private GalleryView view;

    public VideoCaseModule(GalleryView view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged; VideoCaseProvideFactory calls this for each ThemeModel
     * request.
     */
    ThemeModel bindModel(VideoCaseModel model) {
        return model;
    }

    GalleryView getView() {
        return view;
    }
}
