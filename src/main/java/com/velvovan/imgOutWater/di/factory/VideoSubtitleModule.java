/*
 * Holds the MessageView read by VideoSubtitleComponentFactory and presents a VideoSubtitleModel as
 * EmptyModelK2 for VideoSubtitleProvideFactory.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.MessageView;
import com.velvovan.imgOutWater.contract.EmptyModelK2;
import com.velvovan.imgOutWater.mvp.model.VideoSubtitleModel;

/**
 * Supplies the VideoSubtitle view and binds VideoSubtitleModel as its model.
 */
public class VideoSubtitleModule {
    private MessageView view;

    public VideoSubtitleModule(MessageView view) {
        this.view = view;
    }

    /**
     * Identity method: what goes in comes out, only typed as the interface.
     */
    EmptyModelK2 bindModel(VideoSubtitleModel model) {
        return model;
    }

    MessageView getView() {
        return view;
    }
}
