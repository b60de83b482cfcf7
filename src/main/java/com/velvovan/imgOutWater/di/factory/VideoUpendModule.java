package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewB1;
import com.velvovan.imgOutWater.contract.EmptyModelI2;
import com.velvovan.imgOutWater.mvp.model.VideoUpendModel;

/**
 * Supplies the video reverse view and binds VideoUpendModel as its model.
 */
public class VideoUpendModule {
    private ActivityViewB1 view;

    public VideoUpendModule(ActivityViewB1 view) {
        this.view = view;
    }

    EmptyModelI2 bindModel(VideoUpendModel model) {
        return model;
    }

    ActivityViewB1 getView() {
        return view;
    }
}
