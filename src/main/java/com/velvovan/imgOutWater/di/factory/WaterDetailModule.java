/*
 * Keeps the HostView given at construction for getContract and narrows a WaterDetailModel to
 * EmptyModelO2 in bindModel; the WaterDetail factories call both.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.WaterDetailModel;

public class WaterDetailModule {
    private com.velvovan.imgOutWater.contract.HostView contract;

    public WaterDetailModule(com.velvovan.imgOutWater.contract.HostView contract)  {
        this.contract = contract;
    }

    /**
     * Identity return, so a null argument comes back null.
     */
    com.velvovan.imgOutWater.contract.EmptyModelO2 bindModel(WaterDetailModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.HostView getContract() {
        return contract;
    }
}
