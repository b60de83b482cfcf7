/*
 * Keeps the ActivityViewR0 passed in for getContract and narrows a MyWorkModel to EmptyModelI2 in
 * bindModel; the MyWork factories call both.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.MyWorkModel;

public class MyWorkModule {
    private com.velvovan.imgOutWater.contract.ActivityViewR0 contract;

    public MyWorkModule(com.velvovan.imgOutWater.contract.ActivityViewR0 contract)  {
        this.contract = contract;
    }

    /**
     * The argument is returned unchanged, so null stays null.
     */
    com.velvovan.imgOutWater.contract.EmptyModelI2 bindModel(MyWorkModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.ActivityViewR0 getContract() {
        return contract;
    }
}
