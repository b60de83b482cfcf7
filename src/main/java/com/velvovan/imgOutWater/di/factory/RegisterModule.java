/*
 * Stores the ActivityViewB0 passed in and returns it from getView. bindModel returns the given
 * RegisterModel unchanged, typed as RegisterAccountModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.RegisterAccountModel;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.mvp.model.RegisterModel;

public class RegisterModule {
    private ActivityViewB0 view;

    public RegisterModule(ActivityViewB0 view) {
        this.view = view;
    }

    RegisterAccountModel bindModel(RegisterModel model) {
        return model;
    }

    ActivityViewB0 getView() {
        return view;
    }
}
