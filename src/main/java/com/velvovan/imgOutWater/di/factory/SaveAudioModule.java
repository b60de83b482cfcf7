package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.core.contract.SaveAudioView;
import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.mvp.model.SaveAudioModel;

/**
 * Holds the SaveAudioView passed in. bindModel upcasts SaveAudioModel to VipTimeModel.
 */
public class SaveAudioModule{
    private SaveAudioView view;

    public SaveAudioModule(SaveAudioView view) {
        this.view = view;
    }

    VipTimeModel bindModel(SaveAudioModel model) {
        return model;
    }

    SaveAudioView getView() {
        return view;
    }
}
