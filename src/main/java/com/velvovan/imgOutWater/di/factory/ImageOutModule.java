/*
 * Keeps an ImageView2 from its constructor and binds ImageOutModel as FrameModelE0.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.FrameModelE0;
import com.velvovan.imgOutWater.contract.ImageView2;
import com.velvovan.imgOutWater.mvp.model.ImageOutModel;

/**
 * Supplies the ImageOut view and binds ImageOutModel as its model.
 */
public class ImageOutModule {
    private ImageView2 view;

    public ImageOutModule(ImageView2 view) {
        this.view = view;
    }

    /**
     * Hands back the same ImageOutModel object; nothing is wrapped or copied.
     */
    FrameModelE0 bindModel(ImageOutModel model) {
        return model;
    }

    ImageView2 getView() {
        return view;
    }
}
