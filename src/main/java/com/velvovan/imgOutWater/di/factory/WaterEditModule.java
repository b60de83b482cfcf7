/*
 * Keeps the BitmapView passed in for getContract and narrows a WaterEditModel to FilterModel in
 * bindModel; the WaterEdit factories call both.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.WaterEditModel;

public class WaterEditModule {
    private com.velvovan.imgOutWater.contract.BitmapView contract;

    public WaterEditModule(com.velvovan.imgOutWater.contract.BitmapView contract)  {
        this.contract = contract;
    }

    /**
     * Returns the same object, so null stays null.
     */
    com.velvovan.imgOutWater.contract.FilterModel bindModel(WaterEditModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.BitmapView getContract() {
        return contract;
    }
}
