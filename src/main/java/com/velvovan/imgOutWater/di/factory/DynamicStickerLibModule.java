/*
 * Keeps the ListView passed to its constructor and returns it from getContract, and narrows a
 * DynamicStickerLibModel to DynamicStickerListModel in bindModel; the two DynamicStickerLib
 * factories call these.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.DynamicStickerLibModel;

public class DynamicStickerLibModule {
    private com.velvovan.imgOutWater.contract.ListView contract;

    public DynamicStickerLibModule(com.velvovan.imgOutWater.contract.ListView contract)  {
        this.contract = contract;
    }

    /**
     * Only the static type changes, so a null argument comes back null.
     */
    com.velvovan.imgOutWater.contract.DynamicStickerListModel bindModel(DynamicStickerLibModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.ListView getContract() {
        return contract;
    }
}
