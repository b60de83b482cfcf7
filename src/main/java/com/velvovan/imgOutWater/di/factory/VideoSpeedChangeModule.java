/*
 * The view is assigned once, in the constructor. getView returns it unchanged, null included, and
 * VideoSpeedChangeViewFactory performs the null check.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModelI1;
import com.velvovan.imgOutWater.contract.ActivityViewL2;
import com.velvovan.imgOutWater.mvp.model.VideoSpeedChangeModel;

/**
 * Holds the ActivityViewL2 given at construction. bindModel exposes VideoSpeedChangeModel as
 * EmptyModelI1.
 */
public class VideoSpeedChangeModule {
    private ActivityViewL2 view;

    public VideoSpeedChangeModule(ActivityViewL2 view) {
        this.view = view;
    }

    EmptyModelI1 bindModel(VideoSpeedChangeModel model) {
        return model;
    }

    ActivityViewL2 getView() {
        return view;
    }
}
