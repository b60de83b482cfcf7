/*
 * Holds one BaseViewN1 given at construction and exposes it, and presents a SubWaterModel as its
 * EmptyModelA2 type.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.BaseViewN1;
import com.velvovan.imgOutWater.contract.EmptyModelA2;
import com.velvovan.imgOutWater.mvp.model.SubWaterModel;

/**
 * Supplies the SubWater view and binds SubWaterModel as its model.
 */
public class SubWaterModule {
    private final BaseViewN1 view;

    public SubWaterModule(BaseViewN1 view) {
        this.view = view;
    }

    public BaseViewN1 provideView() {
        return view;
    }

    /**
     * Returns the same object it receives, typed as EmptyModelA2; a null argument comes back as
     * null.
     */
    public EmptyModelA2 provideModel(SubWaterModel model) {
        return model;
    }
}
