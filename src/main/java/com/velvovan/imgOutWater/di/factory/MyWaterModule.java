/*
 * Keeps the ProgressView given at construction for getContract and narrows a MyWaterModel to
 * EmptyModelQ0 in bindModel; the MyWater factories call both.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.MyWaterModel;

public class MyWaterModule {
    private com.velvovan.imgOutWater.contract.ProgressView contract;

    public MyWaterModule(com.velvovan.imgOutWater.contract.ProgressView contract)  {
        this.contract = contract;
    }

    /**
     * Identity return, so null in means null out.
     */
    com.velvovan.imgOutWater.contract.EmptyModelQ0 bindModel(MyWaterModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.ProgressView getContract() {
        return contract;
    }
}
