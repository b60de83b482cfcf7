/*
 * Holds the ActivityViewB1 passed to the constructor and returns it from getView. bindModel
 * returns the given VideoPlayModel, typed as EmptyModelC0, so a factory can supply it under that
 * interface.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.contract.ActivityViewB1;
import com.velvovan.imgOutWater.mvp.model.VideoPlayModel;

public class VideoPlayViewModule {
    private ActivityViewB1 view;
    public VideoPlayViewModule(ActivityViewB1 view) {
        this.view = view;
    }

    EmptyModelC0 bindModel(VideoPlayModel model){
        return model;
    }

    ActivityViewB1 getView() {
        return view;
    }
}
