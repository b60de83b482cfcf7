/*
 * Keeps the ActivityViewB0 given at construction for getContract and narrows a VideoCutSizeModel
 * to EmptyModelC0 in bindModel; the VideoCutSize factories call both.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.VideoCutSizeModel;

public class VideoCutSizeModule {
    private com.velvovan.imgOutWater.contract.ActivityViewB0 contract;

    public VideoCutSizeModule(com.velvovan.imgOutWater.contract.ActivityViewB0 contract)  {
        this.contract = contract;
    }

    /**
     * Returns the argument as is, so null in means null out.
     */
    com.velvovan.imgOutWater.contract.EmptyModelC0 bindModel(VideoCutSizeModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.ActivityViewB0 getContract() {
        return contract;
    }
}
