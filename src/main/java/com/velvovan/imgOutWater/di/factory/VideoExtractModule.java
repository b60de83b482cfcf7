/*
 * Keeps the ActivityViewD2 from its constructor for getView, read by VideoExtractContractFactory,
 * and offers bindModel for VideoExtractModelProvidesFactory.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewD2;
import com.velvovan.imgOutWater.contract.VideoExtractModel2;
import com.velvovan.imgOutWater.mvp.model.VideoExtractModel;

/**
 * Supplies the video extraction view and binds VideoExtractModel as its model.
 */
public class VideoExtractModule {
    private ActivityViewD2 view;

    public VideoExtractModule(ActivityViewD2 view) {
        this.view = view;
    }

    /**
     * Returns its argument as is, only typed as VideoExtractModel2.
     */
    VideoExtractModel2 bindModel(VideoExtractModel model) {
        return model;
    }

    ActivityViewD2 getView() {
        return view;
    }
}
