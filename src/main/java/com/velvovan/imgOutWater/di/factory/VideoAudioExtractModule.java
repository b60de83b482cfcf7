/*
 * Holds the SettingsView2 given at construction for getView. bindModel returns its
 * VideoAudioExtractModel argument unchanged, typed as CollageModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.CollageModel;
import com.velvovan.imgOutWater.contract.SettingsView2;
import com.velvovan.imgOutWater.mvp.model.VideoAudioExtractModel;

public class VideoAudioExtractModule {
    private SettingsView2 view;

    public VideoAudioExtractModule(SettingsView2 view) {
        this.view = view;
    }

    CollageModel bindModel(VideoAudioExtractModel model) {
        return model;
    }

    SettingsView2 getView() {
        return view;
    }
}
