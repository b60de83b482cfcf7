/*
 * The view is assigned only in the constructor and never reassigned inside this class. getView
 * returns it as given, null included, which leaves the null check to SaveAudioViewFactory.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.mvp.model.SaveAudioModel;

/**
 * Holds the ActivityViewD1 passed in. bindModel upcasts SaveAudioModel to VipTimeModel.
 */
public class SaveAudioModule{
    private ActivityViewD1 view;

    public SaveAudioModule(ActivityViewD1 view) {
        this.view = view;
    }

    VipTimeModel bindModel(SaveAudioModel model) {
        return model;
    }

    ActivityViewD1 getView() {
        return view;
    }
}
