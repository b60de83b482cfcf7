/*
 * Keeps the ActivityViewB2 given at construction for getContract and narrows a SettingModel to
 * EmptyModelI1 in bindModel; the Setting factories call both.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.SettingModel;

public class SettingModule {
    private com.velvovan.imgOutWater.contract.ActivityViewB2 contract;

    public SettingModule(com.velvovan.imgOutWater.contract.ActivityViewB2 contract)  {
        this.contract = contract;
    }

    /**
     * Returns the same object; a null argument returns null.
     */
    com.velvovan.imgOutWater.contract.EmptyModelI1 bindModel(SettingModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.ActivityViewB2 getContract() {
        return contract;
    }
}
