package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.VideoCutSizeModel;

public class VideoCutSizeModule {
    private com.velvovan.imgOutWater.presentation.contract.VideoCutSizeContractView contract;

    /**
     * contract is stored as passed, null included.
     */
    public VideoCutSizeModule(com.velvovan.imgOutWater.presentation.contract.VideoCutSizeContractView contract)  {
        this.contract = contract;
    }

    /**
     * The VideoCutSizeModel given is returned unchanged, typed as VideoCutSizeContractModel.
     */
    com.velvovan.imgOutWater.presentation.contract.VideoCutSizeContractModel bindModel(VideoCutSizeModel model) {
        return model;
    }

    com.velvovan.imgOutWater.presentation.contract.VideoCutSizeContractView getContract() {
        return contract;
    }
}
