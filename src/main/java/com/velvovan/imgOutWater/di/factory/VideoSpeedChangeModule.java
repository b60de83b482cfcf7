package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.core.contract.SpeedChangeModel;
import com.velvovan.imgOutWater.core.contract.SpeedChangeView;
import com.velvovan.imgOutWater.mvp.model.VideoSpeedChangeModel;

/**
 * Holds the SpeedChangeView given at construction. bindModel exposes VideoSpeedChangeModel as
 * SpeedChangeModel.
 */
public class VideoSpeedChangeModule {
    private SpeedChangeView view;

    public VideoSpeedChangeModule(SpeedChangeView view) {
        this.view = view;
    }

    SpeedChangeModel bindModel(VideoSpeedChangeModel model) {
        return model;
    }

    SpeedChangeView getView() {
        return view;
    }
}
