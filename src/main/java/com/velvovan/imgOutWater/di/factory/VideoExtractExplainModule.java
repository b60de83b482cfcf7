/*
 * Keeps the TextView2 passed to its constructor and returns it from getContract, and narrows a
 * VideoExtractExplainModel to the ExplainModel contract in bindModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.VideoExtractExplainModel;

public class VideoExtractExplainModule {
    private com.velvovan.imgOutWater.contract.TextView2 contract;

    public VideoExtractExplainModule(com.velvovan.imgOutWater.contract.TextView2 contract)  {
        this.contract = contract;
    }

    /**
     * Only the static type changes; a null argument comes back null.
     */
    com.velvovan.imgOutWater.contract.ExplainModel bindModel(VideoExtractExplainModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.TextView2 getContract() {
        return contract;
    }
}
