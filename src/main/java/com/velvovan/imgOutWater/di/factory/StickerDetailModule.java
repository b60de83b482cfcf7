package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.StickerDetailModel;

public class StickerDetailModule {
    private com.velvovan.imgOutWater.presentation.contract.StickerDetailContractView contract;

    /**
     * The view is stored as passed, null included; StickerDetailModelProvidesFactory never reads
     * it.
     */
    public StickerDetailModule(com.velvovan.imgOutWater.presentation.contract.StickerDetailContractView contract)  {
        this.contract = contract;
    }

    /**
     * Returns the same StickerDetailModel instance as StickerDetailContractModel.
     */
    com.velvovan.imgOutWater.presentation.contract.StickerDetailContractModel bindModel(StickerDetailModel model) {
        return model;
    }

    com.velvovan.imgOutWater.presentation.contract.StickerDetailContractView getContract() {
        return contract;
    }
}
