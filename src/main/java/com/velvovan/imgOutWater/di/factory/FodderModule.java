/*
 * Holds the StickerView passed at construction and exposes FodderModel under its StickerListModel
 * contract.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.StickerListModel;
import com.velvovan.imgOutWater.contract.StickerView;
import com.velvovan.imgOutWater.mvp.model.FodderModel;

/**
 * Supplies the materials view and binds FodderModel as its model.
 */
public class FodderModule {
    private final StickerView view;

    public FodderModule(StickerView view) {
        this.view = view;
    }

    public StickerView provideView() {
        return view;
    }

    /**
     * Returns the given model unchanged; only its static type widens to StickerListModel.
     */
    public StickerListModel provideModel(FodderModel model) {
        return model;
    }
}
