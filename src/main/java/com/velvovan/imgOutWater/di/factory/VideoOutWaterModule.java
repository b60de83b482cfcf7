/*
 * Stores a SettingsView for getView and lets bindModel present a VideoOutWaterModel as FrameModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.contract.SettingsView;
import com.velvovan.imgOutWater.mvp.model.VideoOutWaterModel;

/**
 * Supplies the VideoOutWater view and binds VideoOutWaterModel as its model.
 */
public class VideoOutWaterModule {
    private SettingsView view;

    public VideoOutWaterModule(SettingsView view) {
        this.view = view;
    }

    /**
     * No conversion happens: the same object, or null, is returned typed as FrameModel.
     */
    FrameModel bindModel(VideoOutWaterModel model) {
        return model;
    }

    SettingsView getView() {
        return view;
    }
}
