/*
 * Holds one CropView from its constructor and binds ImageAddWaterModel as FrameModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.contract.CropView;
import com.velvovan.imgOutWater.mvp.model.ImageAddWaterModel;

/**
 * Supplies the ImageAddWater view and binds ImageAddWaterModel as its model.
 */
public class ImageAddWaterModule {
    private CropView view;

    public ImageAddWaterModule(CropView view) {
        this.view = view;
    }

    /**
     * No conversion happens: the same ImageAddWaterModel instance is returned as its FrameModel
     * interface.
     */
    FrameModel bindModel(ImageAddWaterModel model) {
        return model;
    }

    CropView getView() {
        return view;
    }
}
