package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.ImageDetailModel;

public class ImageDetailModule {
    private com.velvovan.imgOutWater.presentation.contract.ImageDetailContractView contract;

    public ImageDetailModule(com.velvovan.imgOutWater.presentation.contract.ImageDetailContractView contract)  {
        this.contract = contract;
    }

    /**
     * Returns the ImageDetailModel it is given, typed as AccountBaseModel rather than an
     * ImageDetail contract type.
     */
    com.velvovan.imgOutWater.contract.AccountBaseModel bindModel(ImageDetailModel model) {
        return model;
    }

    /**
     * May return null; no check happens in this class.
     */
    com.velvovan.imgOutWater.presentation.contract.ImageDetailContractView getContract() {
        return contract;
    }
}
