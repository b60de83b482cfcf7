/*
 * Keeps the ActivityViewP2 passed in for getContract and narrows a StickerDetailModel to
 * EmptyModelQ2 in bindModel, which StickerDetailModelProvidesFactory calls.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.StickerDetailModel;

public class StickerDetailModule {
    private com.velvovan.imgOutWater.contract.ActivityViewP2 contract;

    public StickerDetailModule(com.velvovan.imgOutWater.contract.ActivityViewP2 contract)  {
        this.contract = contract;
    }

    /**
     * Identity return: only the static type changes, and null comes back as null.
     */
    com.velvovan.imgOutWater.contract.EmptyModelQ2 bindModel(StickerDetailModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.ActivityViewP2 getContract() {
        return contract;
    }
}
