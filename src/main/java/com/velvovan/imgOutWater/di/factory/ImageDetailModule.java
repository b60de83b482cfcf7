/*
 * Keeps the ActivityViewB0 passed in for getContract and narrows an ImageDetailModel to
 * AccountBaseModel in bindModel, which ImageDetailModelProvidesFactory calls.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.ImageDetailModel;

public class ImageDetailModule {
    private com.velvovan.imgOutWater.contract.ActivityViewB0 contract;

    public ImageDetailModule(com.velvovan.imgOutWater.contract.ActivityViewB0 contract)  {
        this.contract = contract;
    }

    /**
     * The object is returned as is; a null argument comes back null.
     */
    com.velvovan.imgOutWater.contract.AccountBaseModel bindModel(ImageDetailModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.ActivityViewB0 getContract() {
        return contract;
    }
}
