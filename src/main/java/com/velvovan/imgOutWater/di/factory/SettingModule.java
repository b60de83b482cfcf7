package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.SettingModel;

public class SettingModule {
    private com.velvovan.imgOutWater.presentation.contract.SettingContractView contract;

    public SettingModule(com.velvovan.imgOutWater.presentation.contract.SettingContractView contract)  {
        this.contract = contract;
    }

    /**
     * Returns the SettingModel it is given, typed as SettingContractModel.
     */
    com.velvovan.imgOutWater.presentation.contract.SettingContractModel bindModel(SettingModel model) {
        return model;
    }

    /**
     * May return null; SettingContractFactory turns that into a NullPointerException.
     */
    com.velvovan.imgOutWater.presentation.contract.SettingContractView getContract() {
        return contract;
    }
}
