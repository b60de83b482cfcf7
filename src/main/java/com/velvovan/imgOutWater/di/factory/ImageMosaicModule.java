/*
 * Holds the ActivityViewB0 passed to its constructor and binds ImageMosaicModel as EmptyModelC0.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.mvp.model.ImageMosaicModel;

/**
 * Supplies the ImageMosaic view and binds ImageMosaicModel as its model.
 */
public class ImageMosaicModule {
    private ActivityViewB0 view;

    public ImageMosaicModule(ActivityViewB0 view) {
        this.view = view;
    }

    /**
     * Returns the argument unchanged, so EmptyModelC0 consumers receive the ImageMosaicModel
     * instance itself.
     */
    EmptyModelC0 bindModel(ImageMosaicModel model) {
        return model;
    }

    ActivityViewB0 getView() {
        return view;
    }
}
