package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.RegisterAccountModel;
import com.velvovan.imgOutWater.core.contract.RegisterView;
import com.velvovan.imgOutWater.mvp.model.RegisterModel;

/**
 * Supplies the RegisterView given at construction, which MainViewFactory reads. bindModel upcasts
 * RegisterModel to RegisterAccountModel.
 */
public class RegisterModule {
    private RegisterView view;

    public RegisterModule(RegisterView view) {
        this.view = view;
    }

    RegisterAccountModel bindModel(RegisterModel model) {
        return model;
    }

    RegisterView getView() {
        return view;
    }
}
