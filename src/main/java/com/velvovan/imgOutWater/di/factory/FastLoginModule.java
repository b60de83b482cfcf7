/*
 * Keeps a TitleView, returns it from getContract, narrows a FastLoginModel to RegisterModelK, and
 * builds RxPermissions from the activity that the stored view reports.
 */
package com.velvovan.imgOutWater.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.mvp.model.FastLoginModel;

public class FastLoginModule {
    private com.velvovan.imgOutWater.contract.TitleView contract;

    public FastLoginModule(com.velvovan.imgOutWater.contract.TitleView contract)  {
        this.contract = contract;
    }

    com.velvovan.imgOutWater.contract.RegisterModelK bindModel(FastLoginModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.TitleView getContract() {
        return contract;
    }

    /**
     * Each call builds a new RxPermissions; a null contract makes this throw NullPointerException
     * before RxPermissions is reached.
     */
    RxPermissions provideRxPermissions() {
        return new RxPermissions(contract.getActivity());
    }
}
