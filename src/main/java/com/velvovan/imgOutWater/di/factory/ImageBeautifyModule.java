/*
 * Keeps the FilterView given to its constructor and binds ImageBeautifyModel as ExportModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ExportModel;
import com.velvovan.imgOutWater.contract.FilterView;
import com.velvovan.imgOutWater.mvp.model.ImageBeautifyModel;

/**
 * Supplies the ImageBeautify view and binds ImageBeautifyModel as its model.
 */
public class ImageBeautifyModule {
    private FilterView view;

    public ImageBeautifyModule(FilterView view) {
        this.view = view;
    }

    /**
     * Plain upcast: the incoming ImageBeautifyModel is returned as is, so ExportModel consumers
     * get the object the provider supplied.
     */
    ExportModel bindModel(ImageBeautifyModel model) {
        return model;
    }

    FilterView getView() {
        return view;
    }
}
