/*
 * Holds the ActivityViewD1 given to its constructor and binds SaveVideoModel as VipTimeModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.mvp.model.SaveVideoModel;

/**
 * Supplies the SaveVideo view and binds SaveVideoModel as its model.
 */
public class SaveVideoModule {
    private ActivityViewD1 view;

    public SaveVideoModule(ActivityViewD1 view) {
        this.view = view;
    }

    /**
     * Passes the SaveVideoModel back unchanged, so VipTimeModel consumers get that same instance.
     */
    VipTimeModel bindModel(SaveVideoModel model) {
        return model;
    }

    ActivityViewD1 provideHelperView() {
        return view;
    }
}
