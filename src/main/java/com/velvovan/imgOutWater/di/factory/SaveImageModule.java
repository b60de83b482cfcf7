/*
 * Holds the ActivityViewD1 from its constructor and binds SaveImageModel as VipTimeModelE1.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.VipTimeModelE1;
import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.mvp.model.SaveImageModel;

/**
 * Supplies the SaveImage view and binds SaveImageModel as its model.
 */
public class SaveImageModule {
    private ActivityViewD1 view;

    public SaveImageModule(ActivityViewD1 view) {
        this.view = view;
    }

    /**
     * Returns the given SaveImageModel itself, merely typed as its VipTimeModelE1 contract.
     */
    VipTimeModelE1 bindModel(SaveImageModel model) {
        return model;
    }

    ActivityViewD1 getView() {
        return view;
    }
}
