package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModel;
import com.velvovan.imgOutWater.contract.VideoPlayActivityView;
import com.velvovan.imgOutWater.mvp.model.VideoPlayModel;

public class VideoPlayViewModule {
    private VideoPlayActivityView view;
    public VideoPlayViewModule(VideoPlayActivityView view) {
        this.view = view;
    }

    /**
     * Returns the VideoPlayModel itself typed as EmptyModel, with no wrapping, so callers share
     * the same object.
     */
    EmptyModel bindModel(VideoPlayModel model){
        return model;
    }

    VideoPlayActivityView getView() {
        return view;
    }
}
