package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.MyWorkModel;

public class MyWorkModule {
    private com.velvovan.imgOutWater.presentation.contract.MyWorkContractView contract;

    /**
     * Stores the view as given; MyWorkContractFactory is where a null gets rejected.
     */
    public MyWorkModule(com.velvovan.imgOutWater.presentation.contract.MyWorkContractView contract)  {
        this.contract = contract;
    }

    /**
     * Identity mapping from MyWorkModel to MyWorkContractModel.
     */
    com.velvovan.imgOutWater.presentation.contract.MyWorkContractModel bindModel(MyWorkModel model) {
        return model;
    }

    com.velvovan.imgOutWater.presentation.contract.MyWorkContractView getContract() {
        return contract;
    }
}
