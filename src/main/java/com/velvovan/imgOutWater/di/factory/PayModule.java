package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.LoginView;
import com.velvovan.imgOutWater.contract.PayModel2;
import com.velvovan.imgOutWater.mvp.model.PayModel;

/**
 * Supplies the Pay view given at construction and binds PayModel as its PayModel2.
 */
public class PayModule {
    private final LoginView view;

    public PayModule(LoginView view) {
        this.view = view;
    }

    PayModel2 bindModel(PayModel model) {
        return model;
    }

    LoginView getView() {
        return view;
    }
}
